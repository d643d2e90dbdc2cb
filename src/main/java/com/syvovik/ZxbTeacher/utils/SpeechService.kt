package com.syvovik.zxbteacher.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Reads text aloud with the system TextToSpeech engine. Text sent before the engine is ready is
 * dropped by the engine.
 */
object SpeechService {
    private var tts: TextToSpeech? = null

    fun init(context: Context) {
        tts = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.language = Locale.CHINA
            }
        }
    }

    fun speakText(text: String) {
        // A new text cuts off the one being read.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    fun release() {
        tts?.stop()
        tts?.shutdown()
        tts = null
    }
}
