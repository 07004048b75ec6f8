package com.PriveTia.EnglishUrdu;

/**
 * Shapes Arabic-script text for display: each letter becomes the presentation form (isolated,
 * final, initial or medial) that its neighbours call for.
 */
public class ArabicUtilities {

	/**
	 * One row a letter: the letter, its isolated presentation form, and how many forms stand from
	 * there in the order isolated, final, initial, medial (1 joins neither side, 2 only the letter
	 * before it, 4 both sides).
	 */
	private static final int[][] FORMS = {
		{0x0621, 0xFE80, 1}, {0x0622, 0xFE81, 2}, {0x0623, 0xFE83, 2}, {0x0624, 0xFE85, 2},
		{0x0625, 0xFE87, 2}, {0x0626, 0xFE89, 4}, {0x0627, 0xFE8D, 2}, {0x0628, 0xFE8F, 4},
		{0x0629, 0xFE93, 2}, {0x062A, 0xFE95, 4}, {0x062B, 0xFE99, 4}, {0x062C, 0xFE9D, 4},
		{0x062D, 0xFEA1, 4}, {0x062E, 0xFEA5, 4}, {0x062F, 0xFEA9, 2}, {0x0630, 0xFEAB, 2},
		{0x0631, 0xFEAD, 2}, {0x0632, 0xFEAF, 2}, {0x0633, 0xFEB1, 4}, {0x0634, 0xFEB5, 4},
		{0x0635, 0xFEB9, 4}, {0x0636, 0xFEBD, 4}, {0x0637, 0xFEC1, 4}, {0x0638, 0xFEC5, 4},
		{0x0639, 0xFEC9, 4}, {0x063A, 0xFECD, 4}, {0x0641, 0xFED1, 4}, {0x0642, 0xFED5, 4},
		{0x0643, 0xFED9, 4}, {0x0644, 0xFEDD, 4}, {0x0645, 0xFEE1, 4}, {0x0646, 0xFEE5, 4},
		{0x0647, 0xFEE9, 4}, {0x0648, 0xFEED, 2}, {0x0649, 0xFEEF, 2}, {0x064A, 0xFEF1, 4},
		{0x0679, 0xFB66, 4}, {0x067E, 0xFB56, 4}, {0x0686, 0xFB7A, 4}, {0x0688, 0xFB88, 2},
		{0x0691, 0xFB8C, 2}, {0x0698, 0xFB8A, 2}, {0x06A9, 0xFB8E, 4}, {0x06AF, 0xFB92, 4},
		{0x06BA, 0xFB9E, 2}, {0x06BE, 0xFBAA, 4}, {0x06C0, 0xFBA4, 2}, {0x06C1, 0xFBA6, 4},
		{0x06CC, 0xFBFC, 4}, {0x06D2, 0xFBAE, 2}, {0x06D3, 0xFBB0, 2}};

	/** Alef with madda, with hamza above, with hamza below, and plain: the order of the lam-alef ligatures. */
	private static final String ALEFS = "\u0622\u0623\u0625\u0627";

	/**
	 * Linear scan of FORMS; any character not in the table, such as a space, digit, Latin letter
	 * or mark, gets null.
	 */
	private static int[] forms(char c) {
		for (int[] row : FORMS) {
			if (row[0] == c) {
				return row;
			}
		}
		return null;
	}

	/** How many forms the character at i has: 0 outside the text and for anything but a letter. */
	private static int count(String text, int i) {
		// Positions before the start or past the end count as 0, so the edges of the text break
		// joining like a non-letter.
		int[] row = i >= 0 && i < text.length() ? forms(text.charAt(i)) : null;
		return row == null ? 0 : row[2];
	}

	/**
	 * Empty text gives an empty string; null text throws on length(). Form offsets from row[1] are
	 * isolated +0, final +1, initial +2, medial +3.
	 */
	public static String reshape(String text) {
		StringBuilder shaped = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			int[] row = forms(text.charAt(i));
			if (row == null) {
				shaped.append(text.charAt(i));
				continue;
			}
			// Two letters join when the first joins both sides and the second joins the one before.
			boolean before = row[2] > 1 && count(text, i - 1) == 4;
			// Index 0 to 3 in ALEFS picks the ligature pair: 0xFEF5 + 2 * index is isolated and +1
			// is final. After seen, lam with plain alef gives 0xFEF5 + 6 + 1 = 0xFEFC.
			int alef = i + 1 < text.length() ? ALEFS.indexOf(text.charAt(i + 1)) : -1;
			if (row[0] == 0x0644 && alef >= 0) {
				// Lam then alef: one ligature, isolated or final, that joins nothing after it.
				shaped.append((char) (0xFEF5 + 2 * alef + (before ? 1 : 0)));
				// Skips the alef that the ligature has taken in.
				i++;
				continue;
			}
			// Only four-form letters join forward, and only when the next letter joins the one
			// before it. A medial beh is 0xFE8F + 1 + 2 = 0xFE92.
			boolean after = row[2] == 4 && count(text, i + 1) > 1;
			shaped.append((char) (row[1] + (before ? 1 : 0) + (after ? 2 : 0)));
		}
		return shaped.toString();
	}
}
