/*
 * Applies one fixed look to an MPAndroidChart PieChart: a donut with a white center, percentage
 * values, touch rotation and tap highlighting. It hides the description, the entry labels and the
 * legend, and shows placeholder text when there is no data.
 */
package com.zenviria.lifelist.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;

public class ChartUtils {
    public static void initPieChart(PieChart pbMain) {
        pbMain.setNoDataText("暂无数据");                     //没有数据时显示的文字
        // Each slice's value is shown as its percentage of the total, not its raw value.
        pbMain.setUsePercentValues(true);                         //设置是否显示数据的百分比
        pbMain.getDescription().setEnabled(false);                //隐藏描述
        pbMain.setExtraOffsets(5, 10, 5, 5);               //设置pieChart图表的偏移量
        pbMain.setDragDecelerationFrictionCoef(0.95f);            //设置pieChart拖动减速摩擦系数
        pbMain.setDrawHoleEnabled(true);                         //是否显示PieChart内部圆环(true:下面属性才有意义)
        pbMain.setDrawEntryLabels(false);                         //设置pieChart是否只显示饼图上百分比不显示文字
        // The radius is a percentage of the chart's radius, so 58 means the hole covers 58% of it.
        pbMain.setHoleRadius(58f);                                //设置pieChart内部透明圆的半径(这里是设置内部白色部分的大小)
        pbMain.setHoleColor(Color.WHITE);                         //设置pieChart内部圆的颜色
        pbMain.setTransparentCircleColor(Color.WHITE);             //设置pieChart内部圆环与内圆之间的间隔部分的颜色，这里设置白色，与背景相同，这样就实现了外部带颜色的圆环
        // This radius must be larger than the hole radius of 58. The 3% band between them is what
        // shows as the white ring.
        pbMain.setTransparentCircleRadius(61f);                   //设置pieChart内部透明圆的半径
        pbMain.setDrawCenterText(true);                           //设置pieChart图表内部中间是否显示文字（默认只有字符串）
        pbMain.setRotationAngle(0);                               //设置pieChart图表起始角度
        // enable rotation of the pieChart by touch
        pbMain.setRotationEnabled(true);                          //设置pieChart图表是否可以手动旋转
        pbMain.setHighlightPerTapEnabled(true);                   //设置pieChart图表点击高亮
        Legend l = pbMain.getLegend();           //设置pieChart图表上添加数据标识
        l.setEnabled(false);//隐藏图例
    }
}
