package fr.elvafen.leduff.utils;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.BuildConfig;
import fr.elvafen.leduff.mvp.model.google.Mode;
import org.junit.Test;

public class DistancesTest extends AppTest {

    private static final LatLng STORE = new LatLng(48.8443, 2.3744);

    /** Directions walk up to GOOGLE_MAX_FOR_WALK km (that distance included) and drive beyond. */
    @Test
    public void walkUpToTheLimitDriveBeyond() {
        long limit = BuildConfig.GOOGLE_MAX_FOR_WALK * 1000L;
        assertEquals(Mode.WALK, Distances.mode(String.valueOf(limit)));
        assertEquals(Mode.DRIVE, Distances.mode(String.valueOf(limit + 1)));
        double degrees = limit / 111_195d;
        assertEquals(Mode.WALK, Distances.mode(STORE, new LatLng(STORE.latitude + degrees * 0.9, STORE.longitude)));
        assertEquals(Mode.DRIVE, Distances.mode(STORE, new LatLng(STORE.latitude + degrees * 1.1, STORE.longitude)));
    }

    /** Unknown distances or points fall back to driving; the map intents get the mode's letter. */
    @Test
    public void unknownFallsBackToDrive() {
        assertEquals(Mode.DRIVE, Distances.mode((String) null));
        assertEquals("d", Distances.googleMode(null, STORE));
        assertEquals("w", Distances.googleMode(STORE, STORE));
    }
}
