/*
 * Robolectric tests for the intent helpers a.a and a.c in this package. The tests expect a.a to
 * build an explicit intent for the given class from key/value pairs. Each extra must keep its Java
 * type, a null value must be stored as a key that is present with a null value, and an empty pair
 * array must give no extras bundle. For an unsupported value, the tests expect
 * org.jetbrains.anko.a with a message naming the key and the value's class. The tests expect a.c
 * to start the activity with such an intent.
 */
package org.jetbrains.anko.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentHelperTest {
    /**
     * The Robolectric application is enough of a Context to build intents.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void extrasKeepTheirTypes() {
        // A single call covers int, long, String, boolean, String array and null, and each value
        // is then read back with the matching getter.
        Intent intent = a.a(context, MainActivity.class, new Pair[]{new Pair<>("int", 1), new Pair<>("long", 2L),
                new Pair<>("text", "three"), new Pair<>("flag", true), new Pair<>("names", new String[]{"x", "y"}), new Pair<>("none", null)});
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        assertEquals(1, extras.get("int"));
        assertEquals(2L, extras.get("long"));
        assertEquals("three", intent.getStringExtra("text"));
        assertEquals(true, extras.get("flag"));
        assertArrayEquals(new String[]{"x", "y"}, intent.getStringArrayExtra("names"));
        assertTrue(extras.containsKey("none"));
        assertNull(extras.get("none"));
        // An empty pair array must leave getExtras null, not an empty bundle.
        assertNull(a.a(context, MainActivity.class, new Pair[0]).getExtras());
    }

    @Test
    public void unsupportedValueThrowsNamingKeyAndClass() {
        // A valid pair comes before the bad one, so the failure must still happen after an extra
        // has already been accepted.
        org.jetbrains.anko.a error = assertThrows(org.jetbrains.anko.a.class,
                () -> a.a(context, MainActivity.class, new Pair[]{new Pair<>("ok", 1), new Pair<>("bad", new Object())}));
        assertEquals("Intent extra bad has wrong type java.lang.Object", error.getMessage());
    }

    @Test
    public void startsTheActivityWithTheExtras() {
        // A plain Robolectric activity serves as the caller; its shadow records started intents
        // instead of launching them.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        a.c(activity, MainActivity.class, new Pair[]{new Pair<>("id", 7)});
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("id", 0));
    }
}
