package ca.syrinex.datafranca;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainStartTest extends AppTest {
	@Test
	public void startsInFrench() {
		main m = start(main.class);
		System.out.println("spnFr " + m._spnfr.getObject().getAdapter().getCount());
		for (int i = 0; i < m._spnfr.getObject().getAdapter().getCount(); i++) System.out.println(m._spnfr.GetItem(i));
		System.out.println(org.robolectric.Shadows.shadowOf(m._wvrecents.getObject()).getLastLoadDataWithBaseURL().data);
	}
}
