package com.PriveTia.EnglishUrdu;

import static com.PriveTia.EnglishUrdu.ArabicUtilities.reshape;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabicUtilitiesTest {

	@Test
	public void reshapePicksEachLettersFormFromItsNeighbours() {
		// Beh alone is isolated; in a run of three it is initial, medial and final.
		assertEquals("\uFE8F", reshape("\u0628"));
		// Initial is 0xFE8F + 2 = 0xFE91, medial + 3 = 0xFE92, final + 1 = 0xFE90.
		assertEquals("\uFE91\uFE92\uFE90", reshape("\u0628\u0628\u0628"));
		// Reh joins only the letter before it, so the beh after it starts anew.
		assertEquals("\uFE91\uFEAE\uFE91\uFEAE", reshape("\u0628\u0631\u0628\u0631"));
		// Lam and alef become one ligature, isolated after a space and final after seen.
		assertEquals("\uFEFB\uFEDD \uFEB3\uFEFC\uFEE1", reshape("\u0644\u0627\u0644 \u0633\u0644\u0627\u0645"));
		// Urdu letters from Forms-A: tteh, heh doachashmee, farsi yeh, keheh, gaf, noon ghunna, yeh barree.
		assertEquals("\uFB68\uFBAD\uFBFF\uFB8F", reshape("\u0679\u06BE\u06CC\u06A9"));
		// Alef joins only back, so the yeh with hamza after it is initial (0xFE89 + 2), and yeh
		// barree is final (0xFBAE + 1).
		assertEquals("\uFB94\uFE8E\uFE8B\uFBAF \uFEE3\uFBFF\uFB9F", reshape("\u06AF\u0627\u0626\u06D2 \u0645\u06CC\u06BA"));
		// What is not a letter stays as it is and breaks the joining.
		assertEquals("\uFE8F-\uFE8F \u0661\u0662 x-ray", reshape("\u0628-\u0628 \u0661\u0662 x-ray"));
	}
}
