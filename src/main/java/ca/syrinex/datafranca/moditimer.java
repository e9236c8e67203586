/*
 * Android service with no binding support: onBind returns null, and its process-globals sub keeps
 * no state.
 */
package ca.syrinex.datafranca;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The timer service, stopped by main and lstmot when the user closes them.
 */
public class moditimer extends Service {
public static String _process_globals() throws Exception{
return "";
}
public static Class<?> getObject() {
return moditimer.class;
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
