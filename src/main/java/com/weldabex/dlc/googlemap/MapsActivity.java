/*
 * Shows a Google map with the device's last known position as a draggable marker and one icon
 * marker per nearby user from the launching intent. Tapping a user's marker fills an info panel.
 * onCreate requests permissions, reads the extras, builds a GoogleApiClient and asks for the map
 * asynchronously, while onStart and onStop connect and disconnect that client. onConnected and
 * onMapReady may arrive in either order, so both try to place the own-position marker. Address
 * lookups run in FetchAddressIntentService and come back through AddressResultReceiver, which
 * shows the address in a dialog.
 */
package com.weldabex.dlc.googlemap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.activity.moving.MovingPersionInfoAty2;
import com.weldabex.dlc.bean.NearInnerBean;
import com.weldabex.dlc.R;
import com.weldabex.dlc.views.RoundSimpleImageView;

import java.util.ArrayList;

import unnamed.AndroidUtils;
import unnamed.GlideImageLoader;
import unnamed.Logger;
import unnamed.DistanceUtils;
import unnamed.ThemeUtils;
import com.weldabex.dlc.util.StringUtil;
import com.weldabex.dlc.util.PreferenceUtil;
/**
 * The activity is itself the listener for map, marker, API client, permission-result and click
 * events, so all of that state lives in the fields below.
 */
public class MapsActivity extends BaseActivity
        implements GoogleMap.OnMyLocationButtonClickListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleMap.OnMarkerDragListener,
        GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    /**
     * Request code for location permission request.
     *
     * @see #onRequestPermissionsResult(int, String[], int[])
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Built once in onCreate, connected in onStart and disconnected in onStop; each reconnect runs
     * onConnected again and rereads the last location.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set only in onConnected from the fused provider and may stay null when no fix is cached, so
     * every reader checks it first.
     */
    private Location lastLocation;
    /**
     * Null until onMapReady hands over the map; addCurrentMarker and enableMyLocation test it
     * before use.
     */
    private GoogleMap map;
    /**
     * The user's own marker, created at most once by addCurrentMarker; the marker click handler
     * compares against it to leave the info panel alone.
     */
    private Marker currentMarker;
    // When we move the marker
    // this is going to be updated
    // with the new location
    private LatLng draggedLatLng;
    // Initial location
    private LatLng currentLatLng;
    /**
     * Created in onCreate with a main-thread Handler and passed to the service on every
     * startAddressService call, so results are delivered on the UI thread.
     */
    private AddressResultReceiver addressReceiver;
    // Set once the my-location button has asked for an address lookup
    private boolean locationRequested;
    /**
     * Permissions request code
     */
    private final int permissionRequestCode = 10;
    /**
     * Flag indicating whether a requested permission has been denied after returning in {@link #onRequestPermissionsResult(int, String[], int[])}.
     */
    private boolean permissionDenied = false;
    private ImageView backView, rightView;

    private TextView titleView;

    private RelativeLayout userInfoLayout;
    private RoundSimpleImageView headImage;
    private TextView niceNameView;
    private TextView timeView;
    private TextView distanceView;
    /**
     * Nearby users from the "near_user_list" extra; the position of each entry doubles as its
     * marker's z-index, which the click handler uses to find it again.
     */
    private ArrayList<NearInnerBean> nearUsers;

    /**
     * Starts a lookup at once only when the client is connected and a location is known, but
     * always sets locationRequested so a later onConnected can run the lookup once a location
     * arrives.
     */
    private void fetchLastLocationIfConnected() {
        new StringBuilder()
                .append("checkIsGooglePlayConn-->")
                .append(googleApiClient.isConnected());

        if (googleApiClient.isConnected() && (lastLocation != null))
            startAddressService(
                    new LatLng(
                            lastLocation.getLatitude(),
                            lastLocation.getLongitude()));
        locationRequested = true;
    }

    /**
     * Renders a view off-screen into an ARGB bitmap sized to the view's measured width and height;
     * the context must be an Activity because of the cast used to read the screen metrics.
     */
    public static Bitmap createBitmapFromView(Context context, View view) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Does nothing when a marker already exists, which keeps a dragged position, or when the map
     * is not ready yet; this lets both onConnected and onMapReady call it without creating
     * duplicates.
     */
    private void addCurrentMarker(boolean draggable, LatLng latLng) {
        // First check if there is an existing marker
        // in case it has been dragged on the map
        if (currentMarker == null && map != null) {
            // Add marker
            currentMarker = map.addMarker(new MarkerOptions().position(latLng).title("Your Position"));
            // Check if marker should be dragged
            currentMarker.setDraggable(draggable);
        }
    }

    /**
     * Enables the My Location layer if the fine location permission has been granted.
     */
    private void enableMyLocation() {
        // 1. Request the fine location permission if it has not been granted yet
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 1; on a grant, onRequestPermissionsResult calls enableMyLocation
            // again, and this time it gets past the check.
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
            return;
        }
        // 2. Otherwise, enable the my location layer
        if (map != null) {
            // Turning the layer on shows the my-location button whose clicks reach
            // onMyLocationButtonClick.
            map.setMyLocationEnabled(true);
        }

    }

    /**
     * Must run after bindViews because it writes into titleView. onMapReady iterates nearUsers
     * without a null check, so the launching intent has to carry the "near_user_list" extra.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        String title =
                intent.getStringExtra("title_type");
        titleView.setText(title);
        nearUsers = (ArrayList<NearInnerBean>) intent.getExtras().getSerializable("near_user_list");
    }

    private void placeholder() {
    }

    public MapsActivity() {
    }

    /**
     * A background thread waits 800 ms and then posts the camera move to the UI thread, since map
     * calls must run there; the zoom level is 14. An interrupt only cuts the wait short, and the
     * camera still moves.
     */
    private void animateCameraDelayed(final LatLng position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
                    }
                });

            }
        }).start();

    }

    /**
     * Both the back and the right icon send their clicks to onClick, which finishes the activity
     * for either one.
     */
    private void bindViews() {
        titleView = (TextView) findViewById(R.id.title_tv);
        backView = (ImageView) findViewById(R.id.back_iv);
        rightView = (ImageView) findViewById(R.id.right_iv);
        userInfoLayout = (RelativeLayout) findViewById(R.id.user_info_layout);
        headImage = (RoundSimpleImageView) findViewById(R.id.head_img);
        niceNameView = (TextView) findViewById(R.id.nice_name_tv);
        timeView = (TextView) findViewById(R.id.time_tv);
        distanceView = (TextView) findViewById(R.id.distance_tv);
        backView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * Asks only when coarse location is not yet granted. On API 33 and later the media-read
     * permissions are requested in place of the external-storage ones. Both branches use code 10,
     * whose result onRequestPermissionsResult handles.
     */
    private void requestLocationPermissions() {
        int checkVal = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (checkVal != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String[] permissions = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                };
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            } else {
                String[] permissions = {
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            }
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    private void showPermissionDeniedDialog() {
        // The "dialog" tag names the fragment in the support fragment manager; this is called only
        // from onResumeFragments.
        PermissionUtils.PermissionDeniedDialog
                .newInstance(true).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Starts the {@link FetchAddressIntentService} in order to receive the results
     * of a reversed geocoding request.
     *
     * @param latLng The location coordinates we are going to use to find the Address
     */
    protected void startAddressService(LatLng latLng) {
        // Create an intent for passing to the FetchAddressIntentService
        // our AddressResultReceiver, and the location coordinates
        Intent intent = new Intent(this, FetchAddressIntentService.class);

        // Pass the receiver intent, in order to send the results
        // between each other
        intent.putExtra("com.example.mylocationdemo.RECEIVER", addressReceiver);

        // Pass the coordinates to look up
        intent.putExtra("com.example.mylocationdemo.LATLNG_DATA_EXTRA", latLng);

        // The receiver and the coordinates travel as extras under the keys above, and the result
        // comes back through addressReceiver's onReceiveResult.
        startForegroundService(intent);
    }

    @Override
    public void onClick(View v) {
        // Both ids end the screen the same way; other ids are ignored.
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.right_iv) {
            finish();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Continues when either fine or coarse location is granted; only when both are missing
        // does it show the toast and skip reading a location.
        if (
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.location_is_missing),
                    Toast.LENGTH_LONG
            ).show();
            return;
        }

        lastLocation =
                LocationServices
                        .FusedLocationApi
                        .getLastLocation(googleApiClient);

        new StringBuilder()
                .append("--mLastLocation 02--")
                .append(lastLocation);

        // With no cached fix nothing more happens until the next connect, so no marker or camera
        // move takes place.
        if (lastLocation == null) return;

        currentLatLng = new LatLng(
                lastLocation.getLatitude(),
                lastLocation.getLongitude());

        // Draggable so that onMarkerDragEnd can start a lookup for the position where the user
        // drops it. When the map is not ready yet this does nothing, and onMapReady adds the
        // marker later from currentLatLng.
        addCurrentMarker(
                true,
                currentLatLng);

        animateCameraDelayed(currentLatLng);

        // The marker and camera move have already happened, so a missing geocoder only skips the
        // address lookup.
        if (!Geocoder.isPresent()) {
            Toast.makeText(
                    this,
                    "No geocoder available",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // True only after the my-location button was pressed, so plain connects do not open an
        // address dialog.
        if (locationRequested) {
            startAddressService(
                    new LatLng(
                            lastLocation.getLatitude(),
                            lastLocation.getLongitude()));
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Order matters: views are bound before the extras write into titleView, and
        // addressReceiver exists before any path can call startAddressService.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        requestLocationPermissions();

        bindViews();

        readIntentExtras();

        addressReceiver =
                new AddressResultReceiver(new Handler());

        // The null check keeps a single client for the activity instance.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
        }

        /* ---- The Google Map ---- */
        SupportMapFragment mapFragment =
                (SupportMapFragment)
                        getSupportFragmentManager()
                                .findFragmentById(R.id.map);

        // The layout must hold a SupportMapFragment with id map; onMapReady follows
        // asynchronously.
        mapFragment.getMapAsync(this);

        applyTheme();
    }

    /* ----- MAPS EVENTS ----- */

    @Override
    public void onMapReady(GoogleMap googleMap) {
        /* Initialize map here */
        map = googleMap;

        // Without these registrations the my-location clicks and marker drags would never reach
        // this activity.
        map.setOnMyLocationButtonClickListener(this);

        map.setOnMarkerDragListener(this);

        enableMyLocation();

        // A non-null currentLatLng means onConnected ran before the map was ready and could not
        // place the marker then.
        if (currentLatLng != null) {
            addCurrentMarker(true, currentLatLng);
        }

        // The z-index of each marker holds its position in nearUsers
        for (int i = 0; i < nearUsers.size(); i++) {
            NearInnerBean data = nearUsers.get(i);
            Logger.log("----------" + data.getLng());
            Logger.log("----------" + data.getLat());
            Logger.log("----------" + data.getLat());
            // Latitude and longitude arrive as strings and are parsed with StringUtil.str2Double
            // before the marker is built.
            LatLng latLng = new LatLng(StringUtil.str2Double(data.getLat()), StringUtil.str2Double(data.getLng()));
            map.addMarker(new MarkerOptions()
                            .position(latLng)
                            .zIndex(i)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.ic_location_map, null))));
        }

        // Returning false from the handler keeps the map's default marker behaviour of moving the
        // camera and showing any info window.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Logger.log("marker.getPeriod() = " + marker.getZIndex());
                // The own-position marker has no entry in nearUsers, so its z-index must not be
                // used as an index.
                if (marker.equals(currentMarker)) {
                    return false;
                }

                // The float z-index is cast back to an int index, for example 2.0 gives
                // nearUsers.get(2), the third user added in the loop above.
                if (nearUsers.get((int) marker.getZIndex()).getUser() != null) {
                    Logger.log("marker.getPeriod() = " +nearUsers.get((int) marker.getZIndex()).getUser().getCover());
                    Logger.log("marker.getPeriod() = " + nearUsers.get((int) marker.getZIndex()).getUser().getNickname());
                }
              // The panel is made visible before the null-user check, so for an entry without a
              // user it keeps whatever the last filled-in user left there.
              userInfoLayout.setVisibility(View.VISIBLE);
                if (nearUsers.get((int) marker.getZIndex()).getUser() == null)
                    return false;
                String headImgUrl = nearUsers.get((int) marker.getZIndex()).getUser().getCover();
                niceNameView.setText(
                        nearUsers.get((int) marker.getZIndex()).getUser().getNickname()
                );
                // The listener is replaced on every tap and reads from the tapped marker, so the
                // head image opens the profile of the latest user shown, passing id, nickname,
                // cover and follow flag with empty sign_name and isFriend.
                headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MapsActivity.this, MovingPersionInfoAty2.class);
                        intent.putExtra("user_id", nearUsers.get((int) marker.getZIndex()).getUser().getId());
                        intent.putExtra("user_name", nearUsers.get((int) marker.getZIndex()).getUser().getNickname());
                        intent.putExtra("head_img", nearUsers.get((int) marker.getZIndex()).getUser().getCover());
                        intent.putExtra("isFllow", nearUsers.get((int) marker.getZIndex()).getIsFollow());
                        intent.putExtra("sign_name", "");
                        intent.putExtra("isFriend", "");
                        MapsActivity.this.startActivity(intent);
                    }
                });
                if (!StringUtil.isStringNull(headImgUrl)) {
                    Logger.log("cover = " + headImgUrl);
                    new GlideImageLoader().loadUrlImage(
                            MapsActivity.this,
                            headImgUrl,
                            headImage
                    );
                }
                String logintime = nearUsers.get((int) marker.getZIndex()).getUser().getLogintime();
                // A value of 0 hours switches to minutes, and 0 minutes is shown as 1, so a login
                // 20 seconds ago reads as 1 plus before_min. From 1 to 23 hours the count of hours
                // is shown, and from 24 up, such as 30, the formatted login date is shown.
                int hourTime = AndroidUtils.hoursSinceDate(logintime);
                if (hourTime != 0) {
                    if (hourTime >= 24) {
                        timeView.setText(AndroidUtils.formatDateFromString(logintime));
                    } else {
                        timeView.setText(hourTime + getString(R.string.hour_time_ago));
                    }
                } else {
                    int min = AndroidUtils.minutesSinceDate(logintime);
                    if (min == 0) {
                        min = 1;
                    }
                    timeView.setText(min + getString(R.string.before_min));
                }
                // The distance string is read as kilometres. With the "unit" preference at its
                // default "km/h" it is shown through formatKilometers with "km"; any other value
                // converts it with toMiles and appends "mi". An empty value leaves the previous
                // text in place.
                String distValue = nearUsers.get((int) marker.getZIndex()).getDist();
                if (!StringUtil.isStringNull(distValue)) {
                    double distanceKm = StringUtil.str2Double(distValue);
                    String m_unit = PreferenceUtil.getString("unit", "km/h");
                    if ("km/h".equals(m_unit)) {
                        distanceView.setText(DistanceUtils.formatKilometers(distanceKm) + "km");
                    } else {
                        String disValueString = String.valueOf(DistanceUtils.toMiles(distanceKm));
                        distanceView.setText(disValueString + "mi");
                    }
                }

                return false;
            }

        });
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }

    /**
     * Dropping the draggable own-position marker starts a reverse-geocoding lookup for the new
     * spot.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        // New marker location
        draggedLatLng = marker.getPosition();

        startAddressService(draggedLatLng);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    @Override
    public boolean onMyLocationButtonClick() {

        new StringBuilder()
                .append("mLastLocation = ")
                .append(lastLocation);

        if (lastLocation != null) {
            new StringBuilder()
                    .append("Latitude-->")
                    .append(String.valueOf(lastLocation.getLatitude()));
            new StringBuilder()
                    .append("Longitude-->")
                    .append(String.valueOf(lastLocation.getLongitude()));
        }

        // Moves the own-position marker back to the location read at connect time, undoing any
        // drag.
        if (currentLatLng != null) {
            currentMarker.setPosition(currentLatLng);
        }

        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).

        fetchLastLocationIfConnected();

        return false;
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1 (from enableMyLocation) is handled. Code 10, which requestLocationPermissions
        // uses, shows the missing-location toast only when location was refused; any other code
        // always shows it.
        if (requestCode == permissionRequestCode
                && PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.location_is_missing),
                    Toast.LENGTH_LONG
            ).show();
            return;
        }

        if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION))
            // Enable the my location layer if the permission has been granted.
            enableMyLocation();
        else
            // Display the missing permission error dialog when the fragments resume.
            permissionDenied = true;
    }

    /**
     * The denial dialog is deferred to here, after fragments resume; clearing the flag shows it
     * once per denial.
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (permissionDenied) {
            // Permission was not granted, display error dialog.
            showPermissionDeniedDialog();
            permissionDenied = false;
        }
    }

    @Override
    protected void onStart() {
        // Connecting is asynchronous; onConnected or onConnectionFailed is called later.
        googleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Disconnecting here means the next onStart reconnects and reads a fresh last location.
        googleApiClient.disconnect();
        super.onStop();
    }

    /* Receiver for data sent from FetchAddressIntentService */
    class AddressResultReceiver extends ResultReceiver {
        /**
         * Holds the address or error text from the latest result; a dialog is shown only for
         * SUCCESS_RESULT, so error texts are stored but never displayed.
         */
        private String addressText;

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Receives data sent from FetchAddressIntentService and shows the address in a dialog.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Read the address string
            // or an error message sent from the intent service.
            addressText =
                    resultData.getString("com.example.mylocationdemo.RESULT_DATA_KEY");

            // Show a dialog if an address was found.
            if (resultCode == FetchAddressIntentService.SUCCESS_RESULT) {
                new StringBuilder()
                        .append("mAddressOutput-->")
                        .append(addressText);

                // Built on the activity context because a dialog needs a window; the handler
                // passed in onCreate delivers this call on the main thread.
                new AlertDialog.Builder(MapsActivity.this)
                        .setTitle("Position")
                        .setMessage(addressText)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Theme index 0 keeps the layout's own colors. Index 1 uses one title-bar color and any other
     * non-zero index the pink one, while the root background gets find_main_bg for every non-zero
     * index.
     */
    public void applyTheme() {
        /*修改主题 设置Theme*/
        if (ThemeUtils.getThemeIndex() != 0) {
            RelativeLayout rootViewLayout = (RelativeLayout) findViewById(R.id.root_view);
            RelativeLayout rlTitleBar = (RelativeLayout) findViewById(R.id.title_layout);
            if (ThemeUtils.getThemeIndex() == 1) {
                rlTitleBar.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.login_commit_pressed2));
            } else {
                rlTitleBar.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.login_commit_pressed_pink));
            }
            rootViewLayout.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.find_main_bg));
        }
    }
}
