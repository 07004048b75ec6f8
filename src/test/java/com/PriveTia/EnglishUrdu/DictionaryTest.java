/*
 * Drives each screen through Robolectric as a user would: it starts the launcher activities, types
 * into the search box one character at a time, taps rows and answers the text-to-speech data
 * check. Expected lists are read from the Data/<letter>.txt assets on disk, so the tests follow
 * the word files rather than fixed copies. Speech works only after passCheck answers the check
 * that a screen started for a result. The result screen is opened with the intent that
 * Urdu_dictionary1 started, so its tests rely on that activity's tap handling.
 */
package com.PriveTia.EnglishUrdu;

import static com.PriveTia.EnglishUrdu.Launcher.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** What a user does on each screen, through the activities that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	@Test
	public void bothLaunchersListTheWordsOfA() throws Exception {
		List<String> names = new ArrayList<>();
		for (Activity screen : Launcher.startLaunchers()) {
			names.add(screen.getClass().getSimpleName());
			assertEquals(words('a'), rows(screen.findViewById(R.id.listview)));
			// The banner is the ad service's stand-in, and resuming with no ad loaded goes on.
			assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		}
		// Comparing as sets ignores the order in which the package manager resolves the launchers.
		assertEquals(Set.of("Urdu_dictionary1", "Urdu_dictionary"), Set.copyOf(names));
	}

	@Test
	public void searchLoadsTheLettersFileAndFilters() throws Exception {
		for (Class<? extends Activity> screen : List.of(Urdu_dictionary1.class, Urdu_dictionary.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			EditText box = activity.findViewById(R.id.search_edtvw);
			ListView list = activity.findViewById(R.id.listview);
			// Each typed character goes through append, so the list is filtered after every
			// keystroke.
			type(box, "b");
			assertEquals(words('b'), rows(list));
			// Clearing the box brings back the full list of words starting with a.
			box.setText("");
			assertEquals(words('a'), rows(list));
			type(box, "Ba");
			// The upper-case query still expects lower-case words, so matching ignores case.
			assertEquals(List.of("baby", "back", "bad", "bank"), rows(list));
			box.setText("");
			// A query that matches nothing leaves the list empty rather than falling back to a
			// letter's words.
			type(box, "7");
			assertEquals(List.of(), rows(list));
		}
	}

	@Test
	public void tapSpeaksTheRowsWordOnceTheCheckPasses() {
		Urdu_dictionary activity = Robolectric.buildActivity(Urdu_dictionary.class).setup().get();
		// Before the data check passes, a tap only shows a toast with the row's word and speaks
		// nothing.
		activity.listview.performItemClick(null, 0, 0);
		assertEquals("positon = able", ShadowToast.getTextOfLatestToast());
		passCheck(activity);
		// Speech can start only once the last engine created reports a successful init.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Text-To-Speech engine is initialized", ShadowToast.getTextOfLatestToast());
		type(activity.searchname, "ab");
		// Row 1 of the filtered list is about, so the tap reads from the filtered rows, not file
		// order.
		activity.listview.performItemClick(null, 1, 1);
		assertEquals("positon = about", ShadowToast.getTextOfLatestToast());
		assertEquals("about", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
	}

	@Test
	public void failedCheckStartsTheInstaller() {
		ShadowActivity activity = shadowOf(Robolectric.buildActivity(Urdu_dictionary.class).setup().get());
		// A failed voice-data check makes the screen send the user to install the engine's data.
		activity.receiveResult(activity.getNextStartedActivityForResult().intent,
				TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, activity.getNextStartedActivity().getAction());
	}

	@Test
	public void tapOnFilteredRowOpensResultForThatEntry() {
		Urdu_dictionary1 activity = Robolectric.buildActivity(Urdu_dictionary1.class).setup().get();
		type(activity.searchname, "ab");
		activity.listview.performItemClick(null, 1, 1);
		assertEquals(result.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The tap leaves the chosen entry in static fields of Urdu_dictionary1.
		assertEquals("about", Urdu_dictionary1.english);
		assertEquals("preposition", Urdu_dictionary1.discription);
		assertEquals("بارے میں/کے متعلق", Urdu_dictionary1.urdu);
	}

	@Test
	public void resultShowsTheWordAndItsNumberedShapedMeanings() {
		result screen = openResult("ab", 1).get();
		assertEquals("about", screen.english.getText().toString());
		assertEquals("(preposition) ", screen.discription.getText().toString());
		assertEquals(View.VISIBLE, screen.discription.getVisibility());
		// The meanings are split on the slash, and each gets an Arabic-Indic number before
		// shaping: "بارے میں/کے متعلق" gives two rows ending in ١ and ٢.
		assertEquals(List.of(ArabicUtilities.reshape("بارے میں - ١"), ArabicUtilities.reshape("کے متعلق - ٢")),
				rows(screen.listview));
		// For the entry at row 0 after typing abov, the description view is hidden.
		assertEquals(View.GONE, openResult("abov", 0).get().discription.getVisibility());
	}

	@Test
	public void speakButtonSpeaksTheWordOnceTheCheckPasses() {
		result screen = openResult("ab", 1).get();
		screen.speak.performClick();
		// Before the check passes, the speak button only shows a toast.
		assertEquals("your System do not support Text to Speak", ShadowToast.getTextOfLatestToast());
		passCheck(screen);
		screen.speak.performClick();
		assertEquals("about", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
	}

	@Test
	public void exitButtonStopsSpeechAndClosesTheScreen() {
		ActivityController<result> controller = openResult("ab", 1);
		result screen = controller.get();
		passCheck(screen);
		screen.exit.performClick();
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
		// Exit stops speech and finishes the screen, but the engine is shut down only when the
		// activity is destroyed.
		assertTrue(screen.isFinishing());
		controller.destroy();
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
	}

	/** Opens result the way Urdu_dictionary1 does, for the given row after typing the given text. */
	private static ActivityController<result> openResult(String typed, int row) {
		Urdu_dictionary1 search = Robolectric.buildActivity(Urdu_dictionary1.class).setup().get();
		type(search.searchname, typed);
		search.listview.performItemClick(null, row, row);
		// Building result from the intent that was actually started carries over whatever extras
		// the tap put in it.
		return Robolectric.buildActivity(result.class, shadowOf(search).getNextStartedActivity()).setup();
	}

	/** Answers the engine's data check that the screen asked for with a pass. */
	private static void passCheck(Activity activity) {
		ShadowActivity shadow = shadowOf(activity);
		// getNextStartedActivityForResult removes the pending request, so each check can be
		// answered only once.
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent,
				TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
	}

	/** Types one character at a time, as a keyboard does. */
	private static void type(EditText box, String text) {
		for (char c : text.toCharArray()) {
			box.append(String.valueOf(c));
		}
	}

	/** The English words of Data/<letter>.txt, in file order. */
	private static List<String> words(char letter) throws Exception {
		List<String> words = new ArrayList<>();
		for (String line : Files.readAllLines(Paths.get("src/main/assets/Data/" + letter + ".txt"), StandardCharsets.UTF_8)) {
			// The English word is the text before the first ">" on each line.
			words.add(line.split(">")[0]);
		}
		return words;
	}
}
