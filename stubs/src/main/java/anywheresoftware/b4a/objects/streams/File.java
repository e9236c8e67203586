// Stand-in for the B4A core runtime: File. getDirAssets() names the APK's assets; other folders are
// real ones. Text is read and written in UTF-8.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public String getDirAssets() {
		return ASSETS;
	}

	/**
	 * A DirAssets name is checked here as an ordinary relative file path, not among the packaged
	 * assets as B4A's File.Exists does, so an asset is never found this way.
	 */
	public boolean Exists(String dir, String name) {
		return new java.io.File(dir, name).exists();
	}

	public boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}

	public AbsObjectWrapper<InputStream> OpenInput(String dir, String name) throws IOException {
		AbsObjectWrapper<InputStream> in = new AbsObjectWrapper<InputStream>();
		in.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name)));
		return in;
	}

	public AbsObjectWrapper<OutputStream> OpenOutput(String dir, String name, boolean append) throws IOException {
		AbsObjectWrapper<OutputStream> out = new AbsObjectWrapper<OutputStream>();
		out.setObject(new FileOutputStream(new java.io.File(dir, name), append));
		return out;
	}

	public String GetText(String dir, String name) throws IOException {
		try (InputStream in = OpenInput(dir, name).getObject()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				bytes.write(buffer, 0, n);
			return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	public String ReadString(String dir, String name) throws IOException {
		return GetText(dir, name);
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
		public void Initialize(OutputStream out) {
			setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
		}

		public void WriteLine(String line) throws IOException {
			getObject().write(line + "\n");
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
