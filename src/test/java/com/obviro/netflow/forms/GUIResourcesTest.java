/*
 * Checks that GUIResources is created only through its main method. With MAIN_LAUNCHCHECK false
 * the constructor throws, while main opens a window titled GUIResources that holds the form. The
 * test finds that frame among all frames and reads the text area. It then sends a window-closing
 * event on the Swing thread and expects the window to be gone.
 */
package com.obviro.netflow.forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class GUIResourcesTest
{
    @Test
    public void mainShowsTheFormInAWindowAndNothingElseCreatesIt() throws Exception
    {
        // Skipped when there is no display, since main opens a real window.
        assumeFalse(GraphicsEnvironment.isHeadless(), "The form needs a display");
        GUIResources.MAIN_LAUNCHCHECK = false;
        assertThrows(RuntimeException.class, GUIResources::new);

        // After main returns, the frame is searched for by its title among the showing frames.
        GUIResources.main(new String[0]);
        JFrame _frame = null;
        for (Frame _window : Frame.getFrames())
            if (_window.isShowing() && "GUIResources".equals(_window.getTitle()))
                _frame = (JFrame) _window;
        // The form is the first component of the frame's content pane.
        GUIResources _form = (GUIResources) _frame.getContentPane().getComponent(0);
        assertTrue(_form.TextArea1SCROLLPANE.isShowing());
        assertEquals("This form holds all the strings used in the Traffic Flow Analyzer application, so that localization can be done easily\n",
                _form.TextArea1.getText());

        JFrame _shown = _frame;
        // invokeAndWait makes the close finish on the event thread before isShowing is checked.
        SwingUtilities.invokeAndWait(() -> _shown.dispatchEvent(new WindowEvent(_shown, WindowEvent.WINDOW_CLOSING)));
        assertFalse(_frame.isShowing());
    }
}
