package ca.syrinex.datafranca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** Each test starts as a new process of the app: the modules' process-wide fields are reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	private final ArrayList<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

	@Before
	public void newProcess() throws Exception {
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		main.previousOne = null;
		lstmot.processBA = null;
		lstmot.mostCurrent = null;
		lstmot.isFirst = true;
		lstmot.previousOne = null;
		affichemot.processBA = null;
		splash.processBA = null;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
	}

	@After
	public void endProcess() {
		for (ActivityController<?> c : started)
			c.pause().stop().destroy();
		main._sql1.Close();
		lstmot._sql1.Close();
		affichemot._sql1.Close();
		idle(10);
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the activity as Android would, then lets its first layout run Activity_Create and Resume. */
	<T extends Activity> T start(Class<T> cls) {
		ActivityController<T> c = Robolectric.buildActivity(cls).setup();
		started.add(c);
		idle(50);
		return c.get();
	}
}
