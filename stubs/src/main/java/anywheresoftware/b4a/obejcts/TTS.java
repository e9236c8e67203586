// Stand-in for the B4A TTS library, over android.speech.tts.TextToSpeech.
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(BA ba, String eventName) {
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			// Empty here: the real TTS raises eventName_Ready with the result of initialization,
			// and this stub never does.
			public void onInit(int status) {
			}
		});
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
	}
}
