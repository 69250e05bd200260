/*
 * Builds a bare FrameLayout as the whole screen and places a Google Maps fragment in it.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.SupportMapFragment

/** The client outlet's map, opened from the view-client form's complete-profile button. */
class ClientOutletMapActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = android.R.id.content + 1
        setContentView(container)
        // Only on first creation: after recreation the fragment manager restores the map fragment,
        // and adding again would stack a second map.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, SupportMapFragment.newInstance()).commit()
        }
    }
}
