package com.obviro.netflow.forms;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.commons.charts.model.DefaultTimeSeries;
import com.obviro.commons.charts.model.DefaultTimeSeriesChartData;
import com.obviro.commons.charts.model.DefaultTimeSeriesChartModel;
import com.obviro.commons.charts.model.DefaultTimeSeriesChartPoint;
import com.obviro.commons.charts.model.IChartModel;
import com.obviro.commons.charts.model.ITimeDataSeries;
import com.obviro.commons.charts.model.ITimeSeriesChartData;
import com.obviro.commons.charts.model.ITimeSeriesChartPoint;
import com.obviro.netflow.api.model.TAFlowDTO;
import com.obviro.netflow.api.model.TAObjectDTO;
import com.obviro.netflow.api.model.TAPointDTO;
import com.obviro.netflow.api.model.TATotalDTO;
import com.obviro.netflow.business.TAContextController;
import com.obviro.netflow.business.TASortCriteria;
import com.obviro.netflow.business.TASummaryType;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Time-series chart model for PDF reports. It builds one series per summary object, or an A-to-Z
 * and Z-to-A pair for conversation detail, together with the matching detail table data.
 */
public class TAPDFTimeSeriesChartModel extends DefaultTimeSeriesChartModel implements ITAPDFDetailTableModel {

    private ITAPDFDetailTableData detailData;
    private ITimeSeriesChartData chartData;
    private TAContextController contextController;
    private int selectedIndex;
    private ITAGUIConfigView configView;

    /**
     * Defensive copy assigned only by the list constructor. The other constructors leave it null.
     */
    List<TAObjectDTO> summary;        //summary data objects

    @Override
    public ITAPDFDetailTableData getDetailTableData() {
        return detailData;
    }

    /**
     * Rebuilds with the new view. Errors are printed, not thrown.
     */
    public void setConfigView(TAGUIConfigView pConfigView) {
        configView = pConfigView;
        try{
            init();
        } catch (Exception _e){
            _e.printStackTrace();
        }
    }

    public TAPDFTimeSeriesChartModel(List<TAObjectDTO> summary, TAContextController pController, TAGUIConfigView pConfigView) throws Exception {
        // The copy must exist before init runs, because init reads it.
        this.summary = Lists.newArrayList(summary);
        contextController = pController;
        selectedIndex = 0;
        configView = pConfigView;
        init();
    }

    /**
     * Constructor method.  This method initializes a new instance of this class
     * to use the passed-in <code>TAContextController</code> as the source
     * of its data.
     *
     * @param pController - the context controller for this particular instance.
     * @throws Exception - any error that occurs during execution.
     */
    public TAPDFTimeSeriesChartModel(TAContextController pController, ITAGUIConfigView pConfigView) throws Exception {
        // A new model always starts at index 0.
        this(pController, pConfigView, 0);
    }

    /**
     * Constructor method.  This method initializes a new instance of this class
     * to use the passed-in <code>TAContextController</code> as the source
     * of its data.
     *
     * @param pController - the context controller for this particular instance.
     * @throws Exception - any error that occurs during execution.
     */
    private TAPDFTimeSeriesChartModel(TAContextController pController, ITAGUIConfigView pConfigView, int pSelectedIndex) throws Exception {
        configView = pConfigView;
        contextController = pController;
        selectedIndex = pSelectedIndex;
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
     * Builds the chart and detail table data from the supplied summary
     * and stores it internally.
     */
    private void getSummaryData(List<TAObjectDTO> summary) throws OWRemoteException {
        //always return data points.
        contextController.getContext().setDataPointsEnabled(true);

        //No data sent?  return.
        List<TAObjectDTO> _baseData = summary == null ? null : Lists.newArrayList(summary);
        // An empty summary returns before the axis titles are set, leaving chartData null so
        // hasValidData is false.
        if (_baseData == null || _baseData.size() == 0) {
            return;
        } else {
            try {
                // Conversation detail charts only the first object's flows, and every other mode
                // charts every summary object.
                if (contextController.isDetail()  && contextController.getSummaryType().equals(TASummaryType.Conversation)) {
                    List<TAFlowDTO> _flows = _baseData.get(0).getFlows();
                    chartData = getConversationDetailChartData(_baseData.get(0), _flows, contextController.getSortCriteria());
                    detailData = new TAPDFDetailFlowTableData(_flows, contextController, configView);
                } else {
                    chartData = getTimeSeriesChartData(summary, contextController.isDetail() && !contextController.isExporterSummary());
                    detailData = new TAPDFDetailTableData(_baseData, contextController, configView);
                }
            } catch (Exception _e) {
                // Printed rather than thrown. The chart and table data are cleared, so hasValidData
                // is false.
                System.err.println("Error while constructing table data: " + _e.getMessage());
                _e.printStackTrace();
                chartData = null;
                detailData = null;
                return;
            }

            //unit names are uppercase, so convert them to a title form
            String _type = chartData.getTimeUnitType().toString();
            // For example, "HOUR" splits into "H" and "OUR" and is formatted as "Hour". The unit
            // name must be non-empty.
            String _first = _type.substring(0,1);
            String _remainder = _type.substring(1);
            String _domainTitle = String.format("%s%s", _first.toUpperCase(), _remainder.toLowerCase());
            // The range axis is titled after the sort criterion, because that is the total being
            // charted.
            String _rangeTitle = contextController.getSortCriteria().getResourceString();
            this.setAxisTitle(IChartModel.Axis.RANGE, _rangeTitle);
            this.setAxisTitle(IChartModel.Axis.DOMAIN, _domainTitle);
        }
    }

    /**
     * Getter for the data for this instance.
     *
     * @return - the <code>ITimeSeriesChartData</code> instance used by this
     *           instance.
     */
    public ITimeSeriesChartData getTimeSeriesChartData() {
        return chartData;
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
     * Resets the index and re-initializes the data object.
     * @param pIndex - the new index to set.
     */
    public void setSelectedIndex(int pIndex) throws Exception {
        selectedIndex = pIndex;
        init();
    }

    /**
     * True if the data for this instance is available; false
     * otherwise.
     *
     * @return - true if the data for this instance is available; false
     *           otherwise.
     */
    public boolean hasValidData() {
        // Only null counts as missing, so an empty DefaultTimeSeriesChartData still counts as
        // valid.
        return chartData != null;
    }

    /**
     * Bit of validation to ensure correct calls are made.  No use in going
     * forward without a context object.
     */
    public boolean hasValidContext() {
        return (contextController != null);
    }

    /**
     * Generates flow-specific chart data for use in this instance.
     * @param dto       - the DTO to use for the flow data.
     * @param pFlows    - the List of <code>TAFlowDTO</code> instances from which to create the chart data.
     * @param pCriteria - the sort criteria to use for chart values.
     * @return ITimeSeriesChartData instance that represents that particular conversation.
     */
    private ITimeSeriesChartData getConversationDetailChartData(TAObjectDTO dto, List<TAFlowDTO> pFlows, TASortCriteria pCriteria) {
        if (dto == null) {
            return new DefaultTimeSeriesChartData();
        }
        List<ITimeSeriesChartPoint> _aToZDataPoints = new ArrayList<ITimeSeriesChartPoint>();
        List<ITimeSeriesChartPoint> _zToADataPoints = new ArrayList<ITimeSeriesChartPoint>();
        String _aToZDisplayName = null;
        String _zToADisplayName = null;
        Date start = null;
        Date end = null;

        for (TAFlowDTO _flow : pFlows) {
            // Fixed series keys. They stay null only when there are no flows.
            _aToZDisplayName = "aEndpoint";
            _zToADisplayName = "zEndpoint";
            // The time bucket is taken as epoch milliseconds.
            Date time = new Date(_flow.getTimeBucket());
            // The first flow seeds both bounds. The bounds are fresh Date copies and never share
            // an object with a chart point.
            if (start == null) {
                start = new Date(_flow.getTimeBucket());
                end = new Date(_flow.getTimeBucket());
            } else {
                if (start.after(time)) {
                    start = new Date(time.getTime());
                }
                if (end.before(time)) {
                    end = new Date(time.getTime());
                }
            }
            Number total = getTotal(pCriteria, _flow);
            Long totalLong = null;
            if (total instanceof Double) {
                // Double totals are rounded to the nearest long, e.g. 2.5 becomes 3.
                totalLong = Math.round((Double) total);
            } else {
                totalLong = ((Long) total).longValue();
            }

            DefaultTimeSeriesChartPoint _point = new DefaultTimeSeriesChartPoint(time, totalLong.longValue());
            // Flows whose direction is neither "atoz" nor "ztoa" are left out of both series.
            if (_flow.getDirection().equals("atoz")) {
                _aToZDataPoints.add(_point);
            } else if (_flow.getDirection().equals("ztoa")) {
                _zToADataPoints.add(_point);
            }
        }

        if (start == null) {
            return new DefaultTimeSeriesChartData();
        }
        ITimeSeriesChartData.TimeUnitType unitType = ITimeSeriesChartData.TimeUnitType.HOUR;
        int interval = 1;
        long elapsed = end.getTime() - start.getTime();
        // Under 40 minutes is plotted per minute, under 6 hours every 10 minutes, under 48 hours
        // hourly, under 5 days every 4 hours, and anything longer daily. The same table appears in
        // getTimeSeriesChartData and must stay in step with it.
        if (elapsed < LAST40MIN) {
            interval = 1;
            unitType = ITimeSeriesChartData.TimeUnitType.MINUTE;
        } else if (elapsed < LAST6HR) {
            interval = 10;
            unitType = ITimeSeriesChartData.TimeUnitType.MINUTE;
        } else if (elapsed < LAST48HR) {
            interval = 1;
            unitType = ITimeSeriesChartData.TimeUnitType.HOUR;
        } else if (elapsed < LAST5DAYS) {
            interval = 4;
            unitType = ITimeSeriesChartData.TimeUnitType.HOUR;
        } else {
            interval = 1;
            unitType = ITimeSeriesChartData.TimeUnitType.DAY;
        }

        // The A-to-Z series is added first and the Z-to-A series second.
        ITimeSeriesChartData _seriesData = new DefaultTimeSeriesChartData(unitType, interval);
        _seriesData.addSeries(new DefaultTimeSeries(_aToZDisplayName, _aToZDataPoints));
        _seriesData.addSeries(new DefaultTimeSeries(_zToADisplayName, _zToADataPoints));
        return _seriesData;
    }

    /**
     * Utility method for pulling out the total for a given criterion.
     *
     * @param pBase - the base DTO to use in the retrieval.
     * @return - the total for the sort criterion.
     */
    private Number getTotal(TASortCriteria criteria, TAObjectDTO pBase) {
        // Returns the first total whose attribute name equals the criterion's toString, or 0L when
        // none match.
        String crit = criteria.toString();
        for (TATotalDTO total : pBase.getTotals()) {
            if (total.getAttributeName().equals(crit)) {
                return total.getValue();
            }
        }

        return 0L;
    }

    /**
     * Fills the gaps in each series of the supplied chart data so that
     * the points are equidistant, then sets the tick interval.
     * <p>
     * Worker method.
     *
     * @param pChartData - the <code>ITimeSeriesChartData</code> instance whose
     *                      data is to be revised.
     * @param pInterval  - the time interval to use in building the series.
     */
    private void normalize(ITimeSeriesChartData pChartData, int pInterval) {
        List<ITimeDataSeries> _seriesData = pChartData.getTimeSeriesList();

        if (_seriesData == null || _seriesData.size() == 0) {
            return;
        } else {
            Date[] _minMaxTimes = getMinMaxTimes(pChartData);  // 0 index is min, 1 is max
            Date _startTime= null;
            Date _endTime = null;
            int _unitField = getTimeUnitField(pChartData.getTimeUnitType());
            // Caps the tick count at about ten.
            int _maxTicks = 10;
            int _pointCount = 0;

            _startTime = _minMaxTimes[0];
            _endTime = _minMaxTimes[1];

            for (ITimeDataSeries _series : _seriesData) {
                fillDataSeriesGaps(_series, _startTime, _endTime, _unitField, pInterval);
                _pointCount = +_series.getSeriesData().size();
            }

            //tell the model how far apart the ticks should be, so that at most
            //about _maxTicks ticks are shown.
            int _newInterval = pInterval;
            if (_pointCount > _maxTicks) {
                // Integer division, e.g. 95 points give an interval of 9.
                _newInterval = _pointCount/_maxTicks;
            }
            if (pChartData.getTimeUnitType().equals(ITimeSeriesChartData.TimeUnitType.WEEK)) {
                // Week intervals are scaled by 7, e.g. 2 becomes 14.
                _newInterval *= 7;
            }
            pChartData.setTimeUnitInterval(_newInterval);
        }
    }

    /**
     * Determines the min and max times from the data objects in this object's
     * internal set of series data.
     *
     * @param pChartData - the chart data object that holds the data
     *                      to investigate for min/max times.
     * @return - an array of 2 Dates, with the 0 index having the lowest date,
     *           and the 1 index having the latest date.
     */
    private Date[] getMinMaxTimes(ITimeSeriesChartData pChartData) {
        // Both entries stay null when no series holds any point.
        Date[] _boundingTimes = {null, null};

        for (ITimeDataSeries _series : pChartData.getTimeSeriesList()) {
            for (ITimeSeriesChartPoint _point : _series.getSeriesData()) {
                Date _currentTime = _point.getDomainValue();
                if (_boundingTimes[0] == null || _currentTime.before(_boundingTimes[0])) {
                    _boundingTimes[0] = _currentTime;
                }
                if (_boundingTimes[1] == null || _currentTime.after(_boundingTimes[1])) {
                    _boundingTimes[1] = _currentTime;
                }
            }
        }

        return _boundingTimes;
    }

    /**
     * Utility method for returning the field constant from the
     * <code>Calendar</code> class to correspond to the internal
     * unit constant inside this instance.
     * <p>
     * Worker method
     *
     * @param pUnit - the time unit in use by this instance.
     * @return - the calendar constant to use as a field for determining
     *           points in a series.
     */
    public int getTimeUnitField(ITimeSeriesChartData.TimeUnitType pUnit) {
        // Returns -1 for any unit not listed here, and -1 is not a valid Calendar field.
        if (pUnit.equals(ITimeSeriesChartData.TimeUnitType.MINUTE)) {
            return Calendar.MINUTE;
        } else
        if (pUnit.equals(ITimeSeriesChartData.TimeUnitType.HOUR)) {
                return Calendar.HOUR_OF_DAY;
        } else
        if (pUnit.equals(ITimeSeriesChartData.TimeUnitType.DAY)) {
                // Adding to DAY_OF_WEEK advances whole days, so it serves as a day step.
                return Calendar.DAY_OF_WEEK;
        } else
        if (pUnit.equals(ITimeSeriesChartData.TimeUnitType.WEEK)) {
                return Calendar.WEEK_OF_YEAR;
        } else
            return -1;
    }

    /**
     * Pads the supplied data series with the supplied start
     * and stop times.
     * <p>
     * This is needed because the data may only include points
     * where there is data, and there can be gaps in the times.
     * <p>
     * Worker method.
     *
     * @param pSeries    - the <code>TimeSeries</code> instance to pad.
     * @param pStartTime - the start time to compare against for pad insertion.
     * @param pEndTime   - the end time to compare against for pad insertion.
     * @param pField     - the parameter to use for iteration, as per the constants
     *                     declared in the <code>Calendar</code> class.
     * @param pInterval  - the interval to use for the padding (number of
     *                     time "units" for a point in the series)
     */
    private void fillDataSeriesGaps(ITimeDataSeries pSeries, Date pStartTime, Date pEndTime, int pField, int pInterval) {
        // Uses the default time zone, so hour and day steps follow the local clock.
        Calendar _expectedTime = Calendar.getInstance();
        _expectedTime.setTime(pStartTime);
        List<ITimeSeriesChartPoint> _points = pSeries.getSeriesData();
        ITimeSeriesChartPoint _point = null;
        int i = 0;
        // The walk includes the end time itself.
        while (_expectedTime.getTime().before(pEndTime) || _expectedTime.getTime().equals(pEndTime)) {
            try {
                _point = _points.get(i);
                // Points are expected in ascending order on the step grid. A point off the
                // expected time gets a zero point inserted ahead of it and is compared again at
                // the next step. For example, 10:00 and 10:20 with 10-minute steps gain a zero at
                // 10:10.
                if (!_point.getDomainValue().equals(_expectedTime.getTime())) {
                    // Inserts in place, so the series list must be mutable.
                    _points.add(i, new DefaultTimeSeriesChartPoint(_expectedTime.getTime(), 0.0));
                }

            } catch (IndexOutOfBoundsException _iobe) {
                // Past the end of the list, zeros are appended for the remaining steps.
                _points.add(i, new DefaultTimeSeriesChartPoint(_expectedTime.getTime(), 0.0));
            }
            _expectedTime.add(pField, pInterval);
            i++;
        }
    }

    /**
     * 2,400,000 ms.
     */
    private static long LAST40MIN = (60 * 1000) * 40;

    /**
     * 21,600,000 ms.
     */
    private static long LAST6HR = (60 * 60 * 1000) * 6;

    /**
     * 172,800,000 ms.
     */
    private static long LAST48HR = (60 * 60 * 1000) * 48;

    /**
     * 432,000,000 ms. These products are computed in int, so any longer span needs a long literal
     * to avoid overflow.
     */
    private static long LAST5DAYS = (60 * 60 * 1000) * 24 * 5;

    /**
     * Factory method for generating a <code>ITimeSeriesChartData</code> instance
     * from the supplied <code>TAObjectDTO</code> instances.
     * <p>
     * The time unit and interval are chosen from the time span of the
     * first object's series.
     *
     * @param summaryObjects - the base summary objects containing the data for the
     *                         series that will comprise the returned data.
     * @param pAddExporterName - whether to append the exporter name to the series display name.  Needed
     *                           for exporter detail.
     * @return - a <code>ITimeSeriesChartData</code> instance that holds
     *           data for these <code>TAObjectDTO</code>s, or an empty one
     *           if none were supplied.
     * @throws RuntimeException         - if any error occurs during processing.
     */
    public ITimeSeriesChartData getTimeSeriesChartData(List<TAObjectDTO> summaryObjects, boolean pAddExporterName) throws RuntimeException {
        // Check for passed-in parameter
        if (CollectionUtils.isEmpty(summaryObjects)) {
            return new DefaultTimeSeriesChartData();
        }

        ITimeSeriesChartData.TimeUnitType unitType = ITimeSeriesChartData.TimeUnitType.HOUR;
        int interval = 1;

        // Get the list of DTO "points" from the domain object
        List<TAPointDTO> _series = summaryObjects.get(0).getSeries();

        if (CollectionUtils.isNotEmpty(_series)) {
            // Assumes the points are in time order. A single point spans 0 ms and selects minutes.
            Date start = _series.get(0).getTime();
            Date end = _series.get(_series.size() - 1).getTime();
            long elapsed = end.getTime() - start.getTime();
            if (elapsed < LAST40MIN) {
                interval = 1;
                unitType = ITimeSeriesChartData.TimeUnitType.MINUTE;
            } else if (elapsed < LAST6HR) {
                interval = 10;
                unitType = ITimeSeriesChartData.TimeUnitType.MINUTE;
            } else if (elapsed < LAST48HR) {
                interval = 1;
                unitType = ITimeSeriesChartData.TimeUnitType.HOUR;
            } else if (elapsed < LAST5DAYS) {
                interval = 4;
                unitType = ITimeSeriesChartData.TimeUnitType.HOUR;
            } else {
                interval = 1;
                unitType = ITimeSeriesChartData.TimeUnitType.DAY;
            }
        }

        ITimeSeriesChartData _seriesData = new DefaultTimeSeriesChartData(unitType, interval);

        //do this for each object in the summary set, so we get the 'ebbs and flows'...
        for (TAObjectDTO _base : summaryObjects) {
            _series = _base.getSeries();

            final String _name;

            // Same exporter suffix as the pie chart, e.g. "name - exporter".
            if (pAddExporterName) {
                _name = _base.getDisplayName() + " - " + _base.getExporter().getName();
            } else {
                _name = _base.getDisplayName();
            }

            List<ITimeSeriesChartPoint> points = Lists.newArrayList();
            for (TAPointDTO pt : _series) {
                points.add(new DefaultTimeSeriesChartPoint(pt.getTime(), pt.getValue()));
            }
            _seriesData.addSeries(new DefaultTimeSeries(_name, points));
        }

        return _seriesData;
    }
}
