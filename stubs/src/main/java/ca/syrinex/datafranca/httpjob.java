// Stand-in for B4A's HttpUtils2 library module (HttpJob): downloads a URL off the main thread, then
// raises "jobdone" with the job, on the main thread, to the module that it was created for.
package ca.syrinex.datafranca;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	private Object target;
	/**
	 * The whole response is held in memory in this stub, while the library's HttpJob writes it to
	 * a file in the service's temp folder.
	 */
	private byte[] body;

	public String _initialize(BA ba, String name, Object target) {
		_jobname = name;
		this.target = target;
		return "";
	}

	public String _download(final String link) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				boolean success = false;
				String error = "";
				try {
					URLConnection c = new java.net.URL(link).openConnection();
					c.setConnectTimeout(30000);
					c.setReadTimeout(30000);
					try (InputStream in = c.getInputStream()) {
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;)
							bytes.write(buffer, 0, n);
						body = bytes.toByteArray();
					}
					success = true;
				} catch (IOException e) {
					error = e.toString();
				}
				done(success, error);
			}
		});
		t.setDaemon(true);
		t.start();
		return "";
	}

	private void done(final boolean success, final String error) {
		BA.handler.post(new Runnable() {
			public void run() {
				_success = success;
				_errormessage = error;
				try {
					BA targetBA = (BA) ((Class<?>) target).getField("processBA").get(null);
					targetBA.raiseEvent2(httpjob.this, true, "jobdone", false, httpjob.this);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public String _getstring() {
		return new String(body, StandardCharsets.UTF_8);
	}

	public String _release() {
		body = null;
		return "";
	}
}
