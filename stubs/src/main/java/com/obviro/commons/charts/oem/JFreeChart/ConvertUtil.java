// Stand-in for the host platform's chart-model to JFreeChart converter (not in this repository).
package com.obviro.commons.charts.oem.JFreeChart;

import com.obviro.commons.charts.model.DefaultPieChartModel;
import com.obviro.commons.charts.model.DefaultTimeSeriesChartModel;
import com.obviro.commons.charts.model.IChartModel;
import com.obviro.commons.charts.model.IPieChartSlice;
import com.obviro.commons.charts.model.ITimeDataSeries;
import com.obviro.commons.charts.model.ITimeSeriesChartData;
import com.obviro.commons.charts.model.ITimeSeriesChartPoint;
import com.obviro.commons.charts.util.ChartUtil;
import com.obviro.commons.charts.view.DefaultBaseChartView;
import com.obviro.commons.charts.view.DefaultTimeSeriesChartView;
import com.obviro.commons.charts.view.IChartView;
import com.obviro.commons.charts.view.IPieChartView;

import java.util.Date;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StackedXYAreaRenderer2;
import org.jfree.chart.renderer.xy.StackedXYBarRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Day;
import org.jfree.data.time.Hour;
import org.jfree.data.time.Minute;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimeTableXYDataset;
import org.jfree.data.time.Week;

public class ConvertUtil
{
    public static JFreeChart getJFreeChart(IChartModel pModel, IChartView pView)
    {
        Plot _plot;
        if (pModel instanceof DefaultPieChartModel)
            _plot = createPiePlot((DefaultPieChartModel) pModel, pView);
        else if (pModel instanceof DefaultTimeSeriesChartModel)
            _plot = createTimeSeriesPlot((DefaultTimeSeriesChartModel) pModel, pView);
        else
            throw new IllegalArgumentException("Unsupported chart model: " + pModel);
        if (pView instanceof DefaultBaseChartView)
        {
            DefaultBaseChartView _view = (DefaultBaseChartView) pView;
            if (_view.getChartBackground() != null)
                _plot.setBackgroundPaint(_view.getChartBackground());
            _plot.setBackgroundImage(_view.getBackgroundImage());
            _plot.setBackgroundImageAlignment(_view.getBackgroundImageAlignment());
            _plot.setBackgroundImageAlpha(_view.getBackgroundImageAlpha());
        }
        return new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, _plot, pView.isEmbeddedLegendShown());
    }

    private static Plot createPiePlot(DefaultPieChartModel pModel, IChartView pView)
    {
        List<IPieChartSlice> _slices = pModel.getSlices();
        if (pView instanceof IPieChartView)
            _slices = ChartUtil.getMergedSlices(_slices, (IPieChartView) pView);
        DefaultPieDataset<String> _dataset = new DefaultPieDataset<String>();
        PiePlot<String> _plot = new PiePlot<String>(_dataset);
        for (int _i = 0; _i < _slices.size(); _i++)
        {
            _dataset.setValue(_slices.get(_i).getLabel(), _slices.get(_i).getValue());
            _plot.setSectionPaint(_slices.get(_i).getLabel(), pView.getPaintAt(_i));
        }
        return _plot;
    }

    private static Plot createTimeSeriesPlot(DefaultTimeSeriesChartModel pModel, IChartView pView)
    {
        ITimeSeriesChartData _data = pModel.getTimeSeriesChartData();
        TimeTableXYDataset _dataset = new TimeTableXYDataset();
        for (ITimeDataSeries _series : _data.getTimeSeriesList())
        {
            for (ITimeSeriesChartPoint _point : _series.getSeriesData())
                _dataset.add(getPeriod(_data.getTimeUnitType(), _point.getDomainValue()), _point.getRangeValue(), _series.getName(), false);
        }
        XYItemRenderer _renderer;
        switch (pView.getChartType())
        {
        case BAR:
            _renderer = new XYBarRenderer();
            break;
        case STACKEDBAR:
            _renderer = new StackedXYBarRenderer();
            break;
        case STACKEDXYAREA:
            _renderer = new StackedXYAreaRenderer2();
            break;
        default:
            _renderer = new XYLineAndShapeRenderer(true, false);
        }
        for (int _i = 0; _i < _dataset.getSeriesCount(); _i++)
            _renderer.setSeriesPaint(_i, pView.getPaintAt(_i));
        DateAxis _domainAxis = new DateAxis(pModel.getAxisTitle(IChartModel.Axis.DOMAIN));
        NumberAxis _rangeAxis = new NumberAxis(pModel.getAxisTitle(IChartModel.Axis.RANGE));
        XYPlot _plot = new XYPlot(_dataset, _domainAxis, _rangeAxis, _renderer);
        if (pView instanceof DefaultTimeSeriesChartView)
        {
            DefaultTimeSeriesChartView _view = (DefaultTimeSeriesChartView) pView;
            if (!_view.isAxisTitleVisible(IChartView.Axis.DOMAIN))
                _domainAxis.setLabel(null);
            if (!_view.isAxisTitleVisible(IChartView.Axis.RANGE))
                _rangeAxis.setLabel(null);
            _domainAxis.setVerticalTickLabels(_view.getDomainLabelDirection() == IChartView.Direction.VERTICAL);
            _rangeAxis.setVerticalTickLabels(_view.getRangeLabelDirection() == IChartView.Direction.VERTICAL);
            _plot.setOrientation(_view.getPlotOrientation() == IChartView.Direction.HORIZONTAL ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL);
        }
        return _plot;
    }

    private static RegularTimePeriod getPeriod(ITimeSeriesChartData.TimeUnitType pUnit, Date pTime)
    {
        switch (pUnit)
        {
        case MINUTE:
            return new Minute(pTime);
        case DAY:
            return new Day(pTime);
        case WEEK:
            return new Week(pTime);
        default:
            return new Hour(pTime);
        }
    }
}
