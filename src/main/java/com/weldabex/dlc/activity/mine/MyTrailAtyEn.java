/*
 * Shows one recorded trip: the footer gets mileage, average speed and duration, and a Google map
 * gets the route as a red line with start and end markers. onCreate inflates the binding, requests
 * the map asynchronously and calls onInitView. onInitView reads the distance unit and requests the
 * route for the "routeId" extra. The network result fills the texts and appends points to
 * trailPoints. drawTrail returns early until googleMap is set, so the drawing happens in whichever
 * of onNext or onMapReady runs second. handleRouteMessage handles message 406 from MessageHandler
 * with a route model whose figures follow the unit.
 */
package com.weldabex.dlc.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.weldabex.dlc.DlcApplication;
import com.weldabex.dlc.R;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.bean.ModelUserRouteInfo;
import com.weldabex.dlc.bean.ModelUserRouteInfoBean;
import com.weldabex.dlc.databinding.AtyMyTrailEnBinding;
import com.weldabex.dlc.okhttp.net.HttpClient;
import com.weldabex.dlc.okhttp.net.ProgressSubscriber;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.LocaleHelper;
import unnamed.NumberParser;
import com.weldabex.dlc.util.PreferenceUtil;
import com.weldabex.dlc.util.StringUtil;
import unnamed.ThemeUtils;

public class MyTrailAtyEn extends BaseActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady. drawTrail tests it to tell whether the map can be drawn on yet.
     */
    private GoogleMap googleMap;
    private Polyline routePolyline;
    /**
     * Distance unit from preferences, defaulting to "km/h". Only handleRouteMessage reads it.
     */
    private  String unit;
    /**
     * Shared by both loaders and onMapReady. Points are only appended, so a second load adds to
     * the first route instead of replacing it.
     */
    List<LatLng> trailPoints = new ArrayList<>(); // List of latitude and longitude points.
    /**
     * Created during field initialization, so the Handler binds to the looper of the thread that
     * constructs the activity, which is the main thread.
     */
    private MessageHandler handler = new MessageHandler(this);
    AtyMyTrailEnBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleHelper localeHelper = new LocaleHelper();
        super.attachBaseContext(localeHelper.getLocalizedContext(newBase));
    }

    /**
     * 初始化视图
     */
    @Override
    protected void onInitView() {

        binding.dateText.setText(getString(R.string.my_trail));
        binding.noteText.setText(R.string.tv_current_length);
        // A blank or missing preference falls back to "km/h", so the later unit check sees "km".
        unit=PreferenceUtil.get("unit","");
        if (StringUtil.isBlank(unit)){
            unit="km/h";
        }
        binding.addressText.setText(getString(R.string.tripDist));
        binding.titleText.setText(getString(R.string.avg_speed));
        // A missing extra gives null here, which is passed unchanged to the request.
        String routeId = getIntent().getStringExtra("routeId");
        loadTrailInfo(routeId);
    }

    private void loadTrailInfo(String routeId) {
        HttpClient.getInstance().requestUserRouteInfo(routeId).subscribe(new ProgressSubscriber<ModelUserRouteInfoBean>() {
            @Override
            public void onNext(ModelUserRouteInfoBean model) {
                new StringBuilder().append("onNext: model：").append(new Gson().toJson(model));
                if (model == null) return;
                // Each guard returns silently, leaving the texts set by onInitView and the map
                // empty.
                if (!model.getStatus().equals("1")) return;
                if (model.getData() == null) return;
                if (model.getData().getData() == null) return;

                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                double avarageSpeed = 0;
                try {
                    // Mileage is divided by the duration in hours, with the duration field read as
                    // seconds: mileage 12 and total 1800 give 12 / 0.5 = 24. If a parse throws,
                    // the speed stays 0. A zero duration does not throw; this is double division,
                    // so it gives Infinity or NaN.
                    avarageSpeed = NumberParser.parseDouble(model.getData().getMileage()) / (NumberParser.parseDouble(model.getData().getTotalMinutes()) / 3600);
                } catch (Exception e) {

                }
                binding.durationText.setText(ThemeUtils.formatFixed(model.getData().getMileage(), "2"));
                binding.distanceText.setText(ThemeUtils.formatNumberText(String.valueOf(avarageSpeed)));
                // Integer.parseInt sits outside the try, so an empty or non-integer total throws
                // out of onNext. The same value is formatted as seconds.
                binding.speedText.setText(DateUtils.formatSecondsAsTime(Integer.parseInt(model.getData().getTotalMinutes())));
                // Routes with fewer than two records draw nothing. Positions without a comma are
                // skipped, so the drawn list can hold fewer points than there are records.
                if (model.getData().getData().size() > 1) {
                    for (int i = 0; i < model.getData().getData().size(); i++) {
                        String position = model.getData().getData().get(i).getPosition();
                        // Each position is "longitude,latitude": "10.0,20.0" becomes LatLng(20.0,
                        // 10.0), because LatLng takes latitude first.
                        String[] split = position.split(",");
                        if (split.length > 1) {
                            trailPoints.add(new LatLng(NumberParser.parseDouble(split[1]), NumberParser.parseDouble(split[0])));
                        }
                    }
                    // Returns at once if the map is not ready yet, and onMapReady later draws from
                    // trailPoints.
                    drawTrail(trailPoints);
                }
            }
        });
    }

    /**
     * 请求回来的路程
     */
    private void handleRouteMessage(Message msg) {
        // Only message 406 is handled, and any other code is ignored. Here the points come with
        // separate lat and lng strings instead of one position string.
        if (msg.what == 406) {
            ModelUserRouteInfo modelUserRouteInfo = (ModelUserRouteInfo) msg.obj;

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            double v = 0;
            try {
                v = NumberParser.parseDouble( modelUserRouteInfo.getMileage() ) / ( NumberParser.parseDouble( modelUserRouteInfo.getTotalMinutes() ) / 3600 );
            } catch (Exception e) {
            }
            // Any unit containing "km" shows the raw mileage. Otherwise mileage and speed are
            // multiplied by 0.6213, so mileage 10 is shown as the formatted 6.213.
            if (unit.contains("km")){
                binding.durationText.setText(modelUserRouteInfo.getMileage());
                String vFormat = ThemeUtils.formatNumber("" + v);
                binding.distanceText.setText(vFormat);
            }else {
                String mileageFormat = ThemeUtils.formatNumber("" + NumberParser.parseDouble(modelUserRouteInfo.getMileage()) * 0.6213);
                binding.durationText.setText(mileageFormat);
                String vFormat = ThemeUtils.formatNumber("" + v * 0.6213);
                binding.distanceText.setText(vFormat);
            }

            binding.speedText.setText( DateUtils.formatSecondsAsTime( Integer.parseInt( modelUserRouteInfo.getTotalMinutes() ) ) );
            // An empty list draws nothing and leaves the map untouched.
            if (modelUserRouteInfo.getmList().size() != 0) {
                for (int i = 0; i < modelUserRouteInfo.getmList().size(); i++) {
                    trailPoints.add(new LatLng(
                            NumberParser.parseDouble( modelUserRouteInfo.getmList().get( i ).getLat() ),
                            NumberParser.parseDouble( modelUserRouteInfo.getmList().get( i ).getLng() ) ));
                }
                drawTrail( trailPoints );
            }
        }
    }

    /**
     * Does nothing until the map exists. After that, points must be non-empty, because the first
     * and last elements are read without a check. Each call adds a new polyline and two new
     * markers without removing earlier ones.
     */
    private void drawTrail(List<LatLng> points) {
        if (googleMap == null) return;
        // 创建折线选项并设置位置坐标
        PolylineOptions polylineOptions = new PolylineOptions()
                .color( Color.RED )
                .addAll( points ).geodesic( true ).width( 16 );

        // 添加折线到地图上
        googleMap.addPolyline( polylineOptions );

        // 设置地图的视野
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Only the first and last points set the camera bounds, so points in between may fall
        // outside the view. The padding in pixels around them is 500, or less when the map view is too small.
        builder.include( points.get( 0 ) );
        builder.include( points.get( points.size() - 1 ) );
        LatLngBounds bounds = builder.build();
        View mapView = getSupportFragmentManager().findFragmentById( R.id.map ).getView();
        // A view 800 by 600 pixels gives (600 - 1) / 2 = 299, so the padding is 299. A view not
        // yet laid out, 0 wide, gives (0 - 1) / 2 = 0 in integer division.
        int padding = Math.min( 500, ( Math.min( mapView.getWidth(), mapView.getHeight() ) - 1 ) / 2 );
        googleMap.animateCamera( CameraUpdateFactory.newLatLngBounds( bounds, padding ) );

        int startDrawable = R.drawable.drivingrecord_icon_start;
        int endDrawable = R.drawable.drivingrecord_icon_end;

        // The start icon marks the first point and the end icon the last; one point gets both
        // icons.
        googleMap.addMarker( createMarkerOptions( points.get( 0 ), startDrawable ) );
        googleMap.addMarker( createMarkerOptions( points.get( points.size() - 1 ), endDrawable ) );
    }

    /**
     * Builds a marker with a resource icon at the given position; no title or anchor is set.
     */
    private MarkerOptions createMarkerOptions(LatLng location, int drawableId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon( BitmapDescriptorFactory.fromResource( drawableId ) );
        markerOptions.position( location );
        return markerOptions;
    }

    /**
     * 返回键点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.aty_my_trail_en);
        ThemeUtils.applyTheme(this);

        // findFragmentById returns null if the layout has no fragment with id map, and getMapAsync
        // would then throw.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // The route request starts after getMapAsync, but either callback can arrive first; the
        // null check in drawTrail covers both orders.
        onInitView();
        DlcApplication.instance.addActivity(this);
        binding.coverImage.setOnClickListener(this::onBackClick);

        applyTheme();

    }

    /**
     * Recolors only for modes 1 and 0; any other mode keeps the colors from the layout and from
     * ThemeUtils.applyTheme.
     */
    public void applyTheme() {
        int themeMode = ThemeUtils.getThemeMode();
        switch (themeMode) {
            case  1:

                binding.footerLayout.setBackgroundColor(getColor(R.color.color_f6));
                binding.dateText.setTextColor(ContextCompat.getColor(this,R.color.color_19));
                binding.coverImage.setImageResource(R.drawable.back_19);
                binding.contentLayout.setBackground(getDrawable(R.drawable.bg_w));
                binding.addressText.setTextColor(getColor(R.color.color_2e));
                binding.noteText.setTextColor(getColor(R.color.color_2e));
                binding.titleText.setTextColor(getColor(R.color.color_2e));
                break;
            case 0:
                binding.footerLayout.setBackgroundColor(getColor(R.color.colorBlackDark));
                binding.dateText.setTextColor(ContextCompat.getColor(this,R.color.color_ce));
                binding.coverImage.setImageResource(R.drawable.black_ce);
                binding.contentLayout.setBackground(getDrawable(R.drawable.bg_19));
                binding.addressText.setTextColor(getColor(R.color.color_ce));
                binding.noteText.setTextColor(getColor(R.color.color_ce));
                binding.titleText.setTextColor(getColor(R.color.color_ce));
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before drawing so drawTrail's null check passes. Points already loaded
        // are drawn now; otherwise onNext draws them once they arrive.
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        if (!trailPoints.isEmpty()) {
            drawTrail(trailPoints);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private static class MessageHandler extends Handler {

        /**
         * A weak reference, so a queued message does not keep a finished activity reachable. Once
         * the reference is cleared, messages are dropped.
         */
        private WeakReference<MyTrailAtyEn> activityRef;

        public MessageHandler(MyTrailAtyEn activity) {
            this.activityRef = new WeakReference<>( activity );
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
            if (activityRef.get() != null) {
                activityRef.get().handleRouteMessage( msg );
            }
        }
    }
}
