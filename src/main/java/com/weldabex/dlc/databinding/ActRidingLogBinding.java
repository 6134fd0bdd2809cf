/*
 * Declares the typed view holder for the act_riding_log layout. It holds public final references
 * to line charts, icons, layout containers, the included title binding, two RecyclerViews, a
 * NestedScrollView, a TabLayout and many TextViews, each set once by the protected constructor,
 * which a subclass calls with views from its bindings array. The static inflate and bind overloads
 * are the entry points. The shorter overloads add the default binding component and delegate, and
 * the longer ones pass the act_riding_log layout id to inflateInternal or the base bind. Nothing
 * here writes to any view, so callers fill the charts and texts through these fields.
 */
package com.weldabex.dlc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class ActRidingLogBinding extends ViewDataBinding {
  /**
   * The ten chart fields, altitudeChart through voltageChart, are LineChart views. This class only
   * holds them, so loading entries into each chart and styling it is up to the code that uses the
   * binding.
   */
  @NonNull
  public final LineChart altitudeChart;

  @NonNull
  public final LineChart batteryChart;

  @NonNull
  public final LineChart cadenceChart;

  @NonNull
  public final LineChart currentChart;

  @NonNull
  public final LineChart gradeChart;

  @NonNull
  public final LineChart powerChart;

  @NonNull
  public final LineChart speedChart;

  @NonNull
  public final LineChart temperatureChart;

  @NonNull
  public final LineChart heartRateChart;

  @NonNull
  public final LineChart voltageChart;

  /**
   * Two ImageViews. No click handling is attached here, so any listener comes from outside this
   * class.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * LinearLayout containers. Holding a reference to a whole group lets a caller change its
   * visibility or contents at once, instead of touching each child view.
   */
  @NonNull
  public final LinearLayout caloriesLayout;

  @NonNull
  public final LinearLayout avgSpeedLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final LinearLayout maxSpeedLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final LinearLayout elevationLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * titleBar is a nested ViewCommonTitleBinding, not a view. The title's own views are reached
   * through its fields, for example titleBar followed by a field of that binding.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout statsLayout;

  /**
   * Two RecyclerViews. Their adapters and layout managers are not set here and must be supplied by
   * callers before the lists show anything.
   */
  @NonNull
  public final RecyclerView logRecycler;

  @NonNull
  public final RecyclerView tripRecycler;

  /**
   * The scroll container and the TabLayout. Tab selection listeners and scroll handling are
   * attached outside this class.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The TextView fields from here to the end hold display text only. This class sets none of them,
   * so each keeps whatever text the layout gives it until a caller writes to it.
   */
  @NonNull
  public final TextView batteryEndText;

  @NonNull
  public final TextView batteryStartText;

  @NonNull
  public final TextView brakeCountText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView avgSpeedText;

  @NonNull
  public final TextView pauseTimeText;

  @NonNull
  public final TextView tempMinText;

  @NonNull
  public final TextView totalTripsText;

  @NonNull
  public final TextView tripNameText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView signalText;

  @NonNull
  public final TextView speedLimitText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView stopCountText;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView turnCountText;

  @NonNull
  public final TextView tiltAvgText;

  @NonNull
  public final TextView tiltMaxText;

  @NonNull
  public final TextView ascentText;

  @NonNull
  public final TextView avgCadenceText;

  @NonNull
  public final TextView avgHeartRateText;

  @NonNull
  public final TextView avgPowerText;

  @NonNull
  public final TextView descentText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView gearText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView lapCountText;

  @NonNull
  public final TextView maxCadenceText;

  @NonNull
  public final TextView maxHeartRateText;

  @NonNull
  public final TextView maxPowerText;

  @NonNull
  public final TextView maxSpeedText;

  @NonNull
  public final TextView minSpeedText;

  @NonNull
  public final TextView windSpeedText;

  @NonNull
  public final TextView lapTimeText;

  @NonNull
  public final TextView totalCaloriesText;

  @NonNull
  public final TextView totalDistanceText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView rideModeText;

  @NonNull
  public final TextView rollAvgText;

  @NonNull
  public final TextView firmwareText;

  @NonNull
  public final TextView ridingDateText;

  @NonNull
  public final TextView rollMaxText;

  /**
   * tiltAvgText1, tiltAvgText2 and tiltMaxText1 are separate views from tiltAvgText and
   * tiltMaxText. Each name refers to its own TextView, so writing to one leaves the others
   * unchanged.
   */
  @NonNull
  public final TextView tiltAvgText1;

  @NonNull
  public final TextView tiltAvgText2;

  @NonNull
  public final TextView pitchMaxText;

  @NonNull
  public final TextView tiltMaxText1;

  @NonNull
  public final TextView tripNoteText;

  @NonNull
  public final TextView idleTimeText;

  @NonNull
  public final TextView pitchAvgText;

  @NonNull
  public final TextView tempMaxText;

  @NonNull
  public final TextView routeText;

  @NonNull
  public final TextView elevationLossText;

  protected ActRidingLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart altitudeChart, LineChart batteryChart, LineChart cadenceChart,
      LineChart currentChart, LineChart gradeChart, LineChart powerChart, LineChart speedChart,
      LineChart temperatureChart, LineChart heartRateChart, LineChart voltageChart,
      ImageView backIcon, ImageView shareIcon, LinearLayout caloriesLayout,
      LinearLayout avgSpeedLayout, LinearLayout summaryLayout, LinearLayout headerLayout,
      LinearLayout chartLayout, LinearLayout distanceLayout, LinearLayout maxSpeedLayout,
      LinearLayout footerLayout, LinearLayout detailLayout, LinearLayout durationLayout,
      LinearLayout elevationLayout, LinearLayout contentLayout, ViewCommonTitleBinding titleBar,
      LinearLayout statsLayout, RecyclerView logRecycler, RecyclerView tripRecycler,
      NestedScrollView scrollContainer, TabLayout tabLayout, TextView batteryEndText,
      TextView batteryStartText, TextView brakeCountText, TextView caloriesText,
      TextView avgSpeedText, TextView pauseTimeText, TextView tempMinText,
      TextView totalTripsText, TextView tripNameText, TextView weatherText,
      TextView pressureText, TextView signalText, TextView speedLimitText,
      TextView startTimeText, TextView stopCountText, TextView deviceIdText,
      TextView turnCountText, TextView tiltAvgText, TextView tiltMaxText, TextView ascentText,
      TextView avgCadenceText, TextView avgHeartRateText, TextView avgPowerText,
      TextView descentText, TextView distanceText, TextView durationText,
      TextView elevationText, TextView endTimeText, TextView deviceNameText, TextView gearText,
      TextView humidityText, TextView lapCountText, TextView maxCadenceText,
      TextView maxHeartRateText, TextView maxPowerText, TextView maxSpeedText,
      TextView minSpeedText, TextView windSpeedText, TextView lapTimeText,
      TextView totalCaloriesText, TextView totalDistanceText, TextView totalTimeText,
      TextView rideModeText, TextView rollAvgText, TextView firmwareText,
      TextView ridingDateText, TextView rollMaxText, TextView tiltAvgText1,
      TextView tiltAvgText2, TextView pitchMaxText, TextView tiltMaxText1,
      TextView tripNoteText, TextView idleTimeText, TextView pitchAvgText,
      TextView tempMaxText, TextView routeText, TextView elevationLossText) {
    // ViewDataBinding keeps the component, root and field count. The view fields below are only
    // assigned after it returns, so they are unset during the superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeChart = altitudeChart;
    this.batteryChart = batteryChart;
    this.cadenceChart = cadenceChart;
    this.currentChart = currentChart;
    this.gradeChart = gradeChart;
    this.powerChart = powerChart;
    this.speedChart = speedChart;
    this.temperatureChart = temperatureChart;
    this.heartRateChart = heartRateChart;
    this.voltageChart = voltageChart;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.caloriesLayout = caloriesLayout;
    this.avgSpeedLayout = avgSpeedLayout;
    this.summaryLayout = summaryLayout;
    this.headerLayout = headerLayout;
    this.chartLayout = chartLayout;
    this.distanceLayout = distanceLayout;
    this.maxSpeedLayout = maxSpeedLayout;
    this.footerLayout = footerLayout;
    this.detailLayout = detailLayout;
    this.durationLayout = durationLayout;
    this.elevationLayout = elevationLayout;
    this.contentLayout = contentLayout;
    // titleBar is stored like any other field here. Whatever links its changes to this binding is
    // not done in this class.
    this.titleBar = titleBar;
    this.statsLayout = statsLayout;
    this.logRecycler = logRecycler;
    this.tripRecycler = tripRecycler;
    this.scrollContainer = scrollContainer;
    this.tabLayout = tabLayout;
    this.batteryEndText = batteryEndText;
    this.batteryStartText = batteryStartText;
    this.brakeCountText = brakeCountText;
    this.caloriesText = caloriesText;
    this.avgSpeedText = avgSpeedText;
    this.pauseTimeText = pauseTimeText;
    this.tempMinText = tempMinText;
    this.totalTripsText = totalTripsText;
    this.tripNameText = tripNameText;
    this.weatherText = weatherText;
    this.pressureText = pressureText;
    this.signalText = signalText;
    this.speedLimitText = speedLimitText;
    this.startTimeText = startTimeText;
    this.stopCountText = stopCountText;
    this.deviceIdText = deviceIdText;
    this.turnCountText = turnCountText;
    this.tiltAvgText = tiltAvgText;
    this.tiltMaxText = tiltMaxText;
    this.ascentText = ascentText;
    this.avgCadenceText = avgCadenceText;
    this.avgHeartRateText = avgHeartRateText;
    this.avgPowerText = avgPowerText;
    this.descentText = descentText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.elevationText = elevationText;
    this.endTimeText = endTimeText;
    this.deviceNameText = deviceNameText;
    this.gearText = gearText;
    this.humidityText = humidityText;
    this.lapCountText = lapCountText;
    this.maxCadenceText = maxCadenceText;
    this.maxHeartRateText = maxHeartRateText;
    this.maxPowerText = maxPowerText;
    this.maxSpeedText = maxSpeedText;
    this.minSpeedText = minSpeedText;
    this.windSpeedText = windSpeedText;
    this.lapTimeText = lapTimeText;
    this.totalCaloriesText = totalCaloriesText;
    this.totalDistanceText = totalDistanceText;
    this.totalTimeText = totalTimeText;
    this.rideModeText = rideModeText;
    this.rollAvgText = rollAvgText;
    this.firmwareText = firmwareText;
    this.ridingDateText = ridingDateText;
    this.rollMaxText = rollMaxText;
    this.tiltAvgText1 = tiltAvgText1;
    this.tiltAvgText2 = tiltAvgText2;
    this.pitchMaxText = pitchMaxText;
    this.tiltMaxText1 = tiltMaxText1;
    this.tripNoteText = tripNoteText;
    this.idleTimeText = idleTimeText;
    this.pitchAvgText = pitchAvgText;
    this.tempMaxText = tempMaxText;
    this.routeText = routeText;
    this.elevationLossText = elevationLossText;
  }

  @NonNull
  public static ActRidingLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default component from DataBindingUtil and delegates to the component
    // overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRidingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root takes its layout params from root, and attachToRoot decides
    // whether it is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRidingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the act_riding_log layout and returns the binding for its root,
    // typed through the generic argument.
    return ViewDataBinding.<ActRidingLogBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_riding_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActRidingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false, so the returned
    // root is not attached to any parent.
    return ViewDataBinding.<ActRidingLogBinding>inflateInternal(inflater, com.weldabex.dlc.AppResources.Layout.act_riding_log, null, false, component);
  }

  public static ActRidingLogBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRidingLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the act_riding_log layout id and returns a ViewDataBinding, which
    // the cast narrows to this class.
    return (ActRidingLogBinding)bind(component, view, com.weldabex.dlc.AppResources.Layout.act_riding_log);
  }
}
