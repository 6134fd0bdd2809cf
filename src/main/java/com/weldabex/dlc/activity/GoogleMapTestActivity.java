/*
 * Shows a Google map that, once ready, asks for coarse and fine location. If both are granted, it
 * turns on the my-location layer and drops a draggable marker at the last known location, zooming
 * the camera to level 13. Tapping the map adds further draggable markers, tapping a point of
 * interest shows its name in a toast, and the marker-drag callbacks do nothing.
 */
package com.weldabex.dlc.activity;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.hjq.permissions.XXPermissions;
import com.weldabex.dlc.AppResources;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class GoogleMapTestActivity
  extends AppCompatActivity
  implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnPoiClickListener
{
  private FusedLocationProviderClient fusedLocationProviderClient;
  private GoogleMap googleMap;
  
  public GoogleMapTestActivity() {}
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(AppResources.Layout.activity_google_map_test);
    // getMapAsync calls onMapReady later, and googleMap is assigned only there.
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    ((SupportMapFragment)getSupportFragmentManager().findFragmentById(AppResources.Id.map)).getMapAsync(this);
  }
  
  @SuppressLint({"MissingPermission"})
  public void onMapClick(@NonNull LatLng latLng)
  {
    // googleMap is non-null here because the click listener is registered in onMapReady only after
    // the field is assigned. The title is the latitude and longitude joined by four dashes.
    googleMap.addMarker(new MarkerOptions().position(latLng).title(latLng.latitude + "----" + latLng.longitude)).setDraggable(true);
  }
  
  public void onMapReady(GoogleMap map)
  {
    googleMap = map;
    map.setOnMapClickListener(this);
    map.setOnPoiClickListener(this);
    map.getUiSettings().setAllGesturesEnabled(true);
    map.setOnMyLocationButtonClickListener(this);
    map.setOnMyLocationClickListener(this);
    XXPermissions.with(this)
      .permission(new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
      .request(new OnPermissionCallback()
    {
      @SuppressLint({"MissingPermission"})
      public void onGranted(List<String> permissions, boolean allGranted)
      {
        // If only one of the two permissions is granted, nothing happens. The last location can be
        // null, e.g. when there is no recent fix; the my-location layer is still enabled in that
        // case, but no marker is added and the camera does not move.
        if (allGranted) {
          fusedLocationProviderClient.getLastLocation().addOnSuccessListener(GoogleMapTestActivity.this, new OnSuccessListener<Location>()
            {
              public void onSuccess(Location location)
              {
                map.setMyLocationEnabled(true);
                if (location != null)
                {
                  MarkerOptions markerOptions = new MarkerOptions();
                  LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                  map.addMarker(markerOptions.position(position).title("Marker")).setDraggable(true);
                  map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13.0F));
                }
              }
            });
        }
      }
    });
  }
  
  public void onMarkerDrag(@NonNull Marker marker) {}
  
  public void onMarkerDragEnd(@NonNull Marker marker) {}
  
  public void onMarkerDragStart(@NonNull Marker marker) {}
  
  /**
   * Returning false lets the map run its default action for the button, which moves the camera to
   * the device location.
   */
  public boolean onMyLocationButtonClick()
  {
    return false;
  }
  
  public void onMyLocationClick(@NonNull Location location)
  {
    new StringBuilder().append(location.getLatitude()).append("--").append(location.getLongitude());
  }
  
  public void onPoiClick(@NonNull PointOfInterest pointOfInterest)
  {
    Toast.makeText(this, pointOfInterest.name, Toast.LENGTH_SHORT).show();
  }
}
