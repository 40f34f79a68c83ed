/*
 * Base for activities that need the device position. onCreate creates a LocationProvider with this
 * activity as both context and listener. Permission and activity results for request code 1
 * restart the provider. The first fix is published once on the EventBus as a LocationEvent for
 * fragments.
 */
package fr.elvafen.leduff.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import fr.elvafen.leduff.network.events.LocationEvent;
import fr.elvafen.leduff.ui.gms.LocationProvider;

import org.greenrobot.eventbus.EventBus;

public abstract class LocationActivity extends BaseActivity implements LocationListener {

  protected LocationProvider locationProvider;
  protected LatLng position;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Initialize LocationProvider
    locationProvider = new LocationProvider(this, this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 1 is shared with onActivityResult. Empty arrays mean the permission request was
    // interrupted, so nothing is built.
    if (requestCode == 1) {
      if (permissions.length == 0 || grantResults.length == 0) { return; }
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (locationProvider != null) locationProvider.build();
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      if (locationProvider != null) locationProvider.getLocation();
    }
  }

  ////////// LOCATION //////////

  @Override
  public void onLocationChanged(Location location) {
    // Only the first fix is kept and posted. position is never reset here, so later updates are
    // ignored.
    if (position == null) {
      position = new LatLng(location.getLatitude(), location.getLongitude());
      // Notify all location changed to fragment
      EventBus.getDefault().post(new LocationEvent(position));
    }
  }

}
