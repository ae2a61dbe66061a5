package com.calmenex.aptransco.patrosoft.ui.fragments;

import com.calmenex.aptransco.patrosoft.TestSupport;
import org.junit.Test;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class T9bDebugTest extends TestSupport {
    private void go() throws Exception {
        try { login("EMP001", "pass1"); } finally { System.out.println("REQS " + backend.requests); }
    }
    @Test public void a() throws Exception { com.calmenex.aptransco.patrosoft.ui.activities.MainActivity m = loginWithData("EMP001", "pass1");
        android.location.Location l = new android.location.Location("gps"); l.setLatitude(17.4); l.setLongitude(78.5); l.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) m.getSystemService("location")).simulateLocation(l);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
    @Test public void b() throws Exception { go(); }
    @Test public void c() throws Exception { go(); }
}
