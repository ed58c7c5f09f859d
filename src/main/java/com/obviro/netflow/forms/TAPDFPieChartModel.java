package com.obviro.netflow.forms;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.commons.charts.model.DefaultPieChartModel;
import com.obviro.commons.charts.model.DefaultPieChartSlice;
import com.obviro.commons.charts.model.IPieChartSlice;
import com.obviro.commons.charts.util.ChartUtil;
import com.obviro.commons.charts.view.IPieChartView;
import com.obviro.netflow.api.model.TAFlowDTO;
import com.obviro.netflow.api.model.TAObjectDTO;
import com.obviro.netflow.api.model.TATotalDTO;
import com.obviro.netflow.business.TAContextController;
import com.obviro.netflow.business.TAResourceBundle;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TASummaryType;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A component, which represents the data model for charts in the NetFlow
 * reporting system.
 */
public class TAPDFPieChartModel extends DefaultPieChartModel implements ITAPDFDetailTableModel {

    /**
     * Detail table-specific data.
     */
    private String[][] stringData;

    /**
     * Detail table built together with the slices. It is a flow table in conversation detail mode
     * and a summary-object table otherwise. It stays null until a build succeeds.
     */
    ITAPDFDetailTableData detailData;

    /**
     * Pointer to an instance of the <code>TAContextController</code> for which
     * this data model instance was initialized.
     */
    private TAContextController contextController;

    /**
     * Holds the slices before merging. It is null until a build runs on a non-empty summary.
     */
    private List<IPieChartSlice> slices;

    /**
     * Represents the object that this <code>PieChart</code> instance is
     * currently rendering.
     */
    private int selectedIndex;

    /**
     * Separator between the "from" and "to" addresses in a conversation flow name.
     */
    private static final String FLOW_TOKEN = " --> ";

    /**
     * The merge step reads the pie view from this object, and the build writes the max paint index
     * back to it, so it must be non-null whenever slices are built.
     */
    private TAGUIConfigView configView;

    /**
     * Refreshed from summary on every init. Slice building reads only this copy.
     */
    private List<TAObjectDTO> baseData;


    /**
     * Copy of the constructor list, so later changes to the caller's list do not reach the chart.
     */
    List<TAObjectDTO> summary;
    /**
     * Creates the model from the supplied summary objects.
     *
     * @param pSummary    - the summary objects to chart.
     * @param pController - the context controller for which this data model is
     *                      being initiated.
     * @param pConfigView - the view/configuration object.
     */
    public TAPDFPieChartModel(List<TAObjectDTO> pSummary, TAContextController pController, TAGUIConfigView pConfigView) throws Exception {
        // Guava's newArrayList throws NullPointerException for a null list, so a null summary
        // fails here.
        summary = Lists.newArrayList(pSummary);
        contextController = pController;
        selectedIndex = 0;
        configView = pConfigView;
        // Must run last, after the controller and view are assigned. It throws
        // IllegalStateException when pController is null.
        init();
    }

    /**
     * Associates the model with the particular view.
     *
     * @param pConfigView - the view/configuration object.
     */
    public void setConfigView(TAGUIConfigView pConfigView) {
        configView = pConfigView;
        // Rebuilds the slices and detail data so that the merge count and max paint index match
        // the new view.
        buildSlices();
    }

    /**
     * Simple method that gets the actual number of pie slices, since merging may skew things.
     *
     * @return - an int indicating the number of slices.
     */
    public int getSliceCount() {
        // Call only when hasValidData is true, since slices is null if the summary was empty.
        return slices.size();
    }

    public IPieChartSlice getSliceAt(int pIndex) {
        return slices.get(pIndex);
    }


    /**
     * Returns the internal list itself, so changes made by a caller alter this model.
     */
    public List<IPieChartSlice> getSlices() {
        return slices;
    }

    /**
     * Getter for the field object index.  Value specifies which object we're currently pointing
     * to, with 0 being summary.
     * @return - index of the object pointed to.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Sets the object index and re-initializes the data.
     * @param pIndex - index of the object pointed to.
     */
    public void setSelectedIndex(int pIndex) throws Exception {
        selectedIndex = pIndex;
        init();
    }

    /**
     * Initializes this chart's data model instance.
     */
    private void init() throws Exception {
        // Ensure that a valid context has been set before attempting a refresh of the data
        if (!hasValidContext()) {
            throw new IllegalStateException("Context has not been initialized!");
        } else {
            getSummaryData(summary);
        }
    }

    /**
     * Copies the supplied summary data and builds the slices from it.
     * @throws OWRemoteException
     */
    private void getSummaryData(List<TAObjectDTO> summary) throws OWRemoteException {
        // Recopying on each init means every rebuild starts from the constructor's data.
        baseData = Lists.newArrayList(summary);
        if (baseData == null || baseData.size() == 0) {
            // An empty summary leaves slices and detailData untouched, which is null on the first
            // init, so hasValidData reports false.
            return;
        }

        buildSlices();
    }
    /**
     * Builds the slices and the detail table data.
     */
    private void buildSlices(){
        try {
            // Conversation detail charts the flows of the first summary object, split into its two
            // endpoints. Every other mode charts one slice per summary object.
            if (contextController.isDetail()
                    && contextController.getSummaryType().equals(TASummaryType.Conversation)) {
                List<TAFlowDTO> _flows = baseData.get(0).getFlows();
                slices = getPieSlicesConversationDetail(_flows);
                detailData = new TAPDFDetailFlowTableData(_flows, contextController, configView);
            } else {
                slices = getPieSlicesDetail(baseData);
                detailData = new TAPDFDetailTableData(baseData, contextController, configView);
            }
        } catch (Exception _e) {
            // Errors are printed rather than thrown, so slices and detailData keep whatever they
            // held before, which is null on the first build.
            System.err.println("Error while constructing table data: " + _e.getMessage());
            _e.printStackTrace();
        }
    }
    /**
     * Generates a <code>List</code> of <code>DefaultPieChartSlice</code>s
     * from the supplied objects.
     * <p>
     * @param pBaseObjects - the data for which the pie slices will be created for.
     * @return - a List of pie slices represented in a "drawable" manner.
     */
    private List<IPieChartSlice> getPieSlicesDetail(List<TAObjectDTO> pBaseObjects) {
        List<IPieChartSlice> _slices = new ArrayList<IPieChartSlice>();
        // In detail mode, unless summarizing by exporter, the exporter name is appended so that
        // same-named objects from different exporters stay apart, e.g. "name - exporter".
        boolean _addExporterKey = contextController.isDetail() && !contextController.isExporterSummary();

        for (TAObjectDTO _base: pBaseObjects) {

            final String _name;

            if (_addExporterKey) {
                _name = _base.getDisplayName() + " - " + _base.getExporter().getName();
            } else {
                _name = _base.getDisplayName();
            }
            _slices.add(new DefaultPieChartSlice(_base.getPercent(), _name));
        }
        // The merge is done only to learn how many slices the view paints. The list returned below
        // is the unmerged one.
        List<IPieChartSlice> _adjustedList = ChartUtil.getMergedSlices(_slices, (IPieChartView)configView.getView());
        configView.setMaxPaintIndex(_adjustedList.size());
        return _slices;
    }

    /**
     * Generates slices for the pie chart that represents one of the associated flows of a particular
     * conversation list.
     * @param pFlows - the flows to convert into a conversation endpoints.
     * @return - a List of slices to be in the pie chart.
     */
    private List<IPieChartSlice> getPieSlicesConversationDetail(List<TAFlowDTO> pFlows) {
        List<IPieChartSlice> _slices = new ArrayList<IPieChartSlice>();
        // Values are summed per flow display name, so repeated buckets in the same direction add
        // up.
        HashMap<String, Double> _directions = new HashMap<String, Double>();
        Double valDouble;
        double _total = 0.00;
        String _endpointA = "";
        String _endpointZ = "";
        for (TAFlowDTO _base: pFlows) {
            final String _name = _base.getDisplayName();
            if (_endpointA.length() == 0) {
                int _tokenIndex = _name.indexOf(FLOW_TOKEN);
                _endpointA = _name.substring(0, _tokenIndex);
                _endpointZ = _name.substring(_tokenIndex + FLOW_TOKEN.length());
            }
            Number _value = getTotal(contextController.getSortCriteria(), _base);

            // Totals arrive as Double or Long. Any other Number type fails the Long cast.
            if(_value instanceof Double){
                valDouble = ((Double)_value).doubleValue();
            }else{
                long _value2 = ((Long)_value).longValue();
                valDouble = new Double(_value2);
            }
            _total += valDouble.doubleValue();
            if(_directions.containsKey(_name)){
                double _existingValue = (_directions.get(_name)).doubleValue();
                _directions.put(_name, _existingValue + valDouble.doubleValue());
            } else {
                _directions.put(_name, valDouble);
            }
        }
        // Index 0 holds the endpoint A slice and index 1 the endpoint Z slice, so exactly two
        // slices are added below.
        DefaultPieChartSlice[] _tempSlices = new DefaultPieChartSlice[2];
        String _fromPoint = "";
        for (Map.Entry<String, Double> _entry : _directions.entrySet()) {
            String _name = _entry.getKey();
            // Share of the grand total, e.g. values 300 and 100 give 75.0 and 25.0. When every
            // value is zero the result is NaN.
            double _percent = _entry.getValue().doubleValue() / _total * 100;
            // The name must contain FLOW_TOKEN, otherwise indexOf returns -1 and substring throws.
            // For example, "a --> b" yields "a".
            _fromPoint = _name.substring(0, _name.indexOf(FLOW_TOKEN));
            if(_fromPoint.equals(_endpointA)){
                _name = TAResourceBundle.getTAString("flow.detail.header.endpointa") + ": " + _fromPoint;
                _tempSlices[0] = new DefaultPieChartSlice(_percent, _name);
            } else {
                _name = TAResourceBundle.getTAString("flow.detail.header.endpointz") + ": " + _fromPoint;
                _tempSlices[1] = new DefaultPieChartSlice(_percent, _name);
            }
        }

        // If only one direction appeared, the missing side gets a zero slice so the chart still
        // shows both endpoints.
        if(_tempSlices[0] == null || _tempSlices[1] == null){
            String _toPoint;
            if(_fromPoint.equals(_endpointA)){
                _toPoint = TAResourceBundle.getTAString("flow.detail.header.endpointz") + ": " + _endpointZ;
                _tempSlices[1] = new DefaultPieChartSlice(0.00, _toPoint);
            } else {
                _toPoint = TAResourceBundle.getTAString("flow.detail.header.endpointa") + ": " + _endpointA;
                _tempSlices[0] = new DefaultPieChartSlice(0.00, _toPoint);
            }
        }
        //add and get merged slices.
        _slices.add(_tempSlices[0]);
        _slices.add(_tempSlices[1]);

        List<IPieChartSlice> _adjustedList = ChartUtil.getMergedSlices(_slices, (IPieChartView)configView.getView());
        configView.setMaxPaintIndex(_adjustedList.size());
        return _slices;
    }

    /**
     * Bit of validation to ensure correct calls are made.  No use in going
     * forward without a context object.
     */
    public boolean hasValidContext() {
        return (contextController != null);
    }

    /**
     * Getter for the stringData attribute.
     *
     * @return - the string array of data.
     */
    public String[][] getStringData() {
        return stringData;
    }

    /**
     * False before the first successful build and whenever the summary was empty.
     */
    public boolean hasValidData() {
        return slices != null && slices.size() > 0;
    }

    @Override
    public ITAPDFDetailTableData getDetailTableData(){
        return detailData;
    }

    /**
     * Matches the criterion's toString against each total's attribute name and returns the first
     * match. It returns 0L when none match, so a missing attribute charts as zero rather than
     * failing.
     */
    private Number getTotal(TASortCriteria criteria, TAObjectDTO pBase) {
        String crit = criteria.toString();
        for (TATotalDTO total : pBase.getTotals()) {
            if (total.getAttributeName().equals(crit)) {
                return total.getValue();
            }
        }

        return 0L;
    }
}
