/*
 * Holds public string constants, each a single character written as a Unicode escape, so callers
 * can insert symbols by constant name; the class has no methods or state.
 */
package upo.jcu.str;

/**
 * This class enumerates the math symbols
 * of the Unicode Consortium
 *
 */
public class Utf8Symbols {

	/**
	 * Static final, so callers read these through the class name without creating an instance.
	 */
	public static final String
		SET_UNION="\u222A",
		
		SET_MINUS="\u2216",
		
		SET_INTERSECTION="\u2229",
		
		ALPHA="\u03B1",
		BETA="\u03B2",
		DELTA="\u03B4",
		CHI="\u03C7",
		GAMMA="\u03B3",
		
		SIGMA="\u03C3",

		MINUS_PLUS="\u2213",
		
		PLUS_MINUS="\u00B1",

		ELEMENT_OF="\u2208",
		
		NOT_AN_ELEMENT_OF="\u2209",

		SUBSET_OF_OR_EQUAL_TO="\u2286",
		
		NEITHER_A_SUBSET_OF_NOR_EQUAL_TO="\u2288",

		SUBSCRIPT_0= "\u2080",
		
		SUBSCRIPT_1= "\u2081",
		
		SUPERSCRIPT_2="\u00B2";
	
}
