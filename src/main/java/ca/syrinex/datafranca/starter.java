/*
 * Android service that does no work: onBind returns null so it cannot be bound, and its
 * process-globals sub keeps no state.
 */
package ca.syrinex.datafranca;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The starter service, started by the starter helper when an activity is created. It holds no
 * work of its own.
 */
public class starter extends Service {
public static String _process_globals() throws Exception{
return "";
}
public static Class<?> getObject() {
return starter.class;
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
