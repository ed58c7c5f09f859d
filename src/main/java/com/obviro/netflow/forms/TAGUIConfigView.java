package com.obviro.netflow.forms;

import com.obviro.commons.charts.view.IChartView;

import java.awt.Paint;

/**
 * This is a default implementation for interface {@link ITAGUIConfigView}.
 *
 */
public class TAGUIConfigView implements ITAGUIConfigView {
    /**
     * An instance of {@link TAGUIConfig}.
     */
    TAGUIConfig config;
    
    /**
     * An instance of {@link IChartView}.
     */
    IChartView view;
    
    /**
     * This field holds a value of the highest Paint index, which can be taken from this
     * view.
     */
    int maxPaintIndex;
    
    
    /**
     * A constructor.
     * 
     * @param pConfig an instance of {@link TAGUIConfig}. It cannot be null.
     * @param pView an instance of {@link IChartView}. It cannot be null.
     */
    public TAGUIConfigView(TAGUIConfig pConfig, IChartView pView){
	// Both arguments are checked up front so the delegating getters never work on a null config or
	// view.
	if (pConfig == null)
	    throw new RuntimeException("Config cannot be null in TAGUIConfigView!");
	if (pView == null)
	    throw new RuntimeException("View cannot be null in TAGUIConfigView!");
	
	config = pConfig;
	view = pView;
	// The default upper bound is exclusive, so indexes 0 to 99 reach the view unchanged.
	maxPaintIndex = 100;
    }
    
    /**
     * Returns an instance of {@link IChartView}.
     * 
     * @return An instance of {@link IChartView}.
     */
    public IChartView getView(){
	return view;
    }
    
    /**
     * Sets a new value for maximum Paint index.
     * 
     * @param pValue a value for maximum Paint index.
     */
    public void setMaxPaintIndex(int pValue){
	maxPaintIndex = pValue;
    }
    
    /**
     * Returns a {@link ITAGUIConfigView#SHOW_COLOR_CODE show color code} with the 
     * underlying {@link TAGUIConfig config} object. 
     * 
     * @return {@inheritDoc}.
     */
    @Override
    public boolean isShowColorCodeColumn(){
	return config.isShowColorCodeColumn();
    }

    /**
     * Return a {@link Paint} at a given position. This position can be a value from 0
     * to maximum color index (by default, it is 100). If a given <code>pValue</code> is
     * greater than the maximum possible value, then the highest available color
     * will be returned.
     * 
     * @param pValue can be a value from 0 to the maximum color index. If it's greater
     * than the maximum, then the highest color shade available will be returned.
     * @return {@inheritDoc}.
     */
    @Override
    public Paint getPaintAt(int pValue) {
	int _newValue = pValue;
	// maxPaintIndex is an exclusive bound, so any value at or above it is clamped to the last
	// index. With the default of 100, a pValue of 100 or 250 both return the Paint at 99.
	if (pValue >= maxPaintIndex)
	    _newValue = maxPaintIndex - 1;
	
	return view.getPaintAt(_newValue);
    }
    
    /**
     * Returns a {@link ITAGUIConfigView#SHOW_ACTION_COLUMN show action column} with 
     * the underlying {@link TAGUIConfig config} object.
     * 
     * @return {@inheritDoc}.
     */    
    @Override
    public boolean isShowActionColumn(){
	return config.isShowActionColumn();
    }
    
    /**
     * Returns the background image alpha, which is always 0.
     * 
     * @return 0.
     */      
    public float getBackgroundImageAlpha(){
	// This is fixed at 0 whatever the config or view hold.
	return 0;
    }
}
