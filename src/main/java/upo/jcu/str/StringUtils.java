package upo.jcu.str;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;

import upo.jcu.math.MathUtils;
import upo.jcu.utils.DataConversion;

/**
 * Basic utilities to print a string with a desired format
 * @see DataConversion
 */
public class StringUtils {
	
	/**
	 * Check if a string contains quotes.
	 * @param txt Input string.
	 * @return true if txt contains '' or " or '. 
	 */
	public static boolean containQuotes(String txt) {
		// "''" is checked before "'", but any text holding "''" also holds "'". The result is true
		// exactly when the text contains a ' or a ".
		String[] tokenLimit = {"''","\"","\'"};

		
		int itlimit=-1;
		
		int iidx=0;
		for (int i = 0; i < tokenLimit.length; i++) {
			
			if (txt.contains(tokenLimit[iidx])) {
				itlimit=iidx;
				break;
			}
			iidx++;
			
		}
		
		return itlimit!=-1;
	}
	
	/**
	 * Split a line by a token separator, keeping quoted values
	 * as single elements.
	 * @param line Line to split.
	 * @param tokenSeparator Separator of the tokens.
	 * @return the split elements 
	 * @throws DataFormatException 
	 */
	public static String[] quotedSplitLine(String line, String tokenSeparator) throws DataFormatException {
		// Only the first kind of quote found is honoured, in this order. "''" comes before "'", so
		// two single quotes together act as one delimiter.
		String[] tokenLimit = {"''","\"","\'"};

		
		int itlimit=-1;
		
		int iidx=0;
		for (int i = 0; i < tokenLimit.length; i++) {
			
			if (line.contains(tokenLimit[iidx])) {
				itlimit=iidx;
				break;
			}
			iidx++;
			
		}
		
		// With no quotes at all, the line goes to splitLine with an empty limit, which splits on
		// the literal separator and keeps empty fields.
		if(itlimit==-1) {
			return splitLine(line, tokenSeparator,"");
		}
		
		ArrayList<Integer> idx = new ArrayList<>();
		
		String[] elements = null;
		
		int index=-1;
		
		do {
			index= line.indexOf(tokenLimit[itlimit], index+1); 
			if(index!=-1)
				idx.add(new Integer(index));
		}while(index != -1);
		
		boolean nextTokenIsQuoted=false;
		
		if(idx.size()==0) {
			idx.add(0);
			idx.add(line.length()-1);
		}else {
			
			if(idx.size() >0 && idx.get(0)==0) 
				nextTokenIsQuoted=true;
		}
		
		
		int indexes[] = new int[idx.size()];
		// width of the quote, 2 for "''"
		int tl = tokenLimit[itlimit].length();
		
		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = idx.get(i);
		}
		
		ArrayList<String> arr = new ArrayList<>(100);
		
		int cpos=0;
		int cidx=0;
		
		// A quote at position 0 means the first element is the text between it and the next quote;
		// the loop goes on after its closing quote.
		if(indexes[0]==0 && nextTokenIsQuoted) {
			arr.add(line.substring(tl, indexes[1]).trim());
			cpos= indexes[1] + tl;
			cidx=2;
			nextTokenIsQuoted=false;
		}else if(indexes[0]==0 && !nextTokenIsQuoted) {
			cpos=0;
			cidx=1;
		}
		
		for (; cidx < indexes.length; cidx++) {
			
			
			
			if(!nextTokenIsQuoted && tokenSeparator!=null) {
				
				//not quoted
				
				String subline = line.substring(cpos, indexes[cidx]).trim();
				
				
				// String.split takes a regular expression, so separators such as "|" or "." must
				// be escaped by the caller. Empty pieces after trimming are dropped.
				String[] tokens = subline.split(tokenSeparator);
				
				for (int i = 0; i < tokens.length; i++) {
					if(!tokens[i].trim().isEmpty()) {
						arr.add(tokens[i].trim());
					}
				}
				
				nextTokenIsQuoted=!nextTokenIsQuoted;
				cpos= indexes[cidx];
			}else {
				//quoted
				arr.add(line.substring(cpos+tl, indexes[cidx]).trim());
				nextTokenIsQuoted=!nextTokenIsQuoted;
				cpos=indexes[cidx] + tl;
			}
			
		}
		
		
		
		int lpos = indexes[indexes.length-1];
		
		if(lpos+tl<line.length()) {
			
			//quoted or not?
			
			if(cidx%2==0 && tokenSeparator!=null) {
				
				//not quoted
				
				String subline = line.substring(lpos+tl, line.length()).trim();
				
				String[] tokens = subline.split(tokenSeparator);
				
				for (int i = 0; i < tokens.length; i++) {
					if(!tokens[i].trim().isEmpty()) {
						arr.add(tokens[i].trim());
					}
				}
				
			}else {
				//quoted
				arr.add(line.substring(lpos+tl, line.length()-1).trim());
			}
			
			
			
		}
		
		elements = new String[arr.size()];
		
		for (int i = 0; i < elements.length; i++) {
			elements[i] = arr.get(i);
		}
		
		return elements;
	}
	
	/**
	 * Print the number of Tabs required,e.g. <br>
	 * "\t"
	 * "\t\t"
	 * "\t\t\t"
	 * @param n Number of tabs.
	 * @return formated string. 
	 */
	public static String numberOfTabs(int n) {
		String txt="";
		// A zero or negative n gives an empty string.
		for(int i=0; i<n; i++) {
			txt+="\t";
		}
		return txt;
	}
	
	
	/**
	 * Find a option on an String[] of options. Return -1 if the option
	 * is not present.
	 * @param	opt	Option to find.
	 * @param	opts	List of options to proof.
	 * @return	Position if present or -1 otherwise.
	 */
	public static int position(String opt, String[] opts){
		
		boolean optionFound= false;
		int idx=0;
		
		// Returns the first matching index. opt must be non-null because equals is called on it.
		while((idx<opts.length)&&(!optionFound)){
		  if(opt.equals(opts[idx])){
			optionFound= true;
		  }//End if
		  else{ idx++;}
		}//End while
		
		if(! optionFound)
		  idx= -1;
		
		return idx;
	}
	
	
	/**
	 * Obtain different values of a List
	 * @param	array	Input list.
	 * @return	List of different elements.
	 */
	public static String[] differentValues(String[] array){
		// Needs at least one element, because array[0] is read unconditionally. HashSet gives no
		// defined order; use differentValuesInOrder for first-seen order.
		Set<String> set= new HashSet<String>();
		set.add(array[0]);
		
		for(int i=1; i<array.length;i++){
			if(!set.contains(array[i])){
				set.add(array[i]);
			}//End if
		}//End for i
		
		String[] values= new String[set.size()];
		
		int idx= 0;
		for(Iterator<String> it= set.iterator(); it.hasNext();){
		  values[idx++]= it.next();
		}//End for it

		
		return values;
	}

	/**
	 * Obtain different values of a List
	 * @param	array	Input list.
	 * @return	List of different elements.
	 */
	public static String[] differentValues(int[] array){
		// Needs at least one element. Values come back as decimal strings in no defined order.
		Set<Integer> set= new HashSet<Integer>();
		set.add(array[0]);
		
		for(int i=1; i<array.length;i++){
			if(!set.contains(array[i])){
				set.add(array[i]);
			}//End if
		}//End for i
		
		String[] values= new String[set.size()];
		
		int idx= 0;
		for(Iterator<Integer> it= set.iterator(); it.hasNext();){
		  values[idx++]= String.valueOf(it.next());
		}//End for it

		
		return values;
	}
	
	/**
	 * Obtain different values of a List
	 * @param	array	Input list.
	 * @return	List of different elements.
	 */
	public static String[] differentValues(List<String> array){
		// An empty list gives an empty array. The order is not defined.
		Set<String> set= new HashSet<String>();
		
		Iterator<String> iterator= array.iterator();
		
		while(iterator.hasNext()){
		  String element= iterator.next();
		  if(!set.contains(element))
			set.add(element);
		}//End while
		
		String[] values= new String[set.size()];
		
		int idx= 0;
		for(Iterator<String> it= set.iterator(); it.hasNext();){
		  values[idx++]= it.next();
		}//End for it
		
		return values;
	}
	
	/**
	 * Find different values of an array in
	 * an ordered way.
	 * @param	array	Input list.
	 * @return	List of different elements in order.
	 */
	public static String[] differentValuesInOrder(String[] array){
		
		// The set gives fast membership checks, and the list keeps the order in which values were
		// first seen.
		Set<String> set= new HashSet<String>();
		List<String> lst= new ArrayList<String>();
		
		set.add(array[0]);
		lst.add(array[0]);
		
		for(int i=1; i<array.length;i++){
			if(!set.contains(array[i])){
				set.add(array[i]);
				lst.add(array[i]);
			}//End if
		}//End for i
		
		String[] values= new String[set.size()];
		
		values= lst.toArray(values);
		
		return values;
	}
	
	/**
	 * Split a line
	 * @param line
	 * @param tokenSeparator
	 * @param tokenLimit
	 * @return
	 * @throws DataFormatException
	 */
	public static String[] splitLine(String line, String tokenSeparator, String tokenLimit) throws DataFormatException{
		
		final int length= line.length();
		
		List<String> elements= new ArrayList<String>();
		
		int i= 0;
		while(i<length){
		  
		  //Check limit token.
		  if(!tokenLimit.isEmpty() && line.startsWith(tokenLimit, i)){
			int itl= line.indexOf(tokenLimit, i+1);
			
			String elem= line.substring(i+1, itl);
			elements.add(elem);
			
			// Skips the closing limit and the separator expected right after it.
			i= itl+2; /* Advance two tokens.*/
		  }/* if */
		  else{
			  
			//Token is not a limit token.
			int itl= line.indexOf(tokenSeparator, i);
			// With no more separators, the field runs to the end of the line.
			itl = (itl==-1)?length:itl;
			String elem= line.substring(i, itl);
			elements.add(elem);
			i= itl+1; /* Advance one tokens.*/
			
		  }
		  /* Else 
		   * Consume token an insert.*/

		  /* If last character and is a separator.*/
		  if(i==length && line.indexOf(tokenSeparator, length-1)==length-1) {
			  elements.add("");
		  }
			  
		}//End while
		
		/*
		 * Build an array fo the calculated elements.
		 */
		String[] array= new String[elements.size()];
		array= elements.toArray(array);
		
		return array;
	}
	
	
	/**
	 * Print a String comma separated of a  vector.
	 * @param array Vector to print.
	 * @return String with an array comma separated.
	 */
	public static String toCSV(double[] array){

	  StringBuilder sb= new StringBuilder("");

	  // Needs at least one element; with an empty array rlast is -1 and the last append fails.
	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		sb.append(array[r]+",");
	  }//End for r

	  sb.append(array[rlast]);

	  return sb.toString();
	}//End method toCSV

	/**
	 * Print a String comma separated of an integer vector.
	 * @param array Vector to print.
	 * @return String with an array comma separated.
	 */
	public static String toCSV(int[] array){

	  StringBuilder sb= new StringBuilder("");

	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		sb.append(array[r]+",");
	  }//End for r

	  sb.append(array[rlast]);

	  return sb.toString();
	}//End method toCSV
	
	
	/**
	 * Emit a comma separated values string for a string vector.
	 * @param array Vector to convert in a CSV format.
	 */
	public static String toCSV(String[] array){

	  StringBuilder sb= new StringBuilder("");

	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		sb.append(array[r]+",");
	  }//End for r

	  sb.append(array[rlast]);

	  return sb.toString();
	}//End method toCSV
	
	/**
	 * Emit a comma separated values string for a real 2D array.
	 * @param array Matrix to convert in a CSV format.
	 */
	public static String toCSV(double[][] array){

	  StringBuilder sb= new StringBuilder("");

	  // Rows are joined by "\n" with no trailing newline. Rows may differ in length, but each must
	  // be non-empty.
	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		final int clast= array[r].length-1;
		for(int c=0; c<clast; c++){
		  sb.append(array[r][c]+",");
		}//End for c
		sb.append(array[r][clast]+"\n");
	  }//End for r

	  final int clast= array[rlast].length-1;
	  for(int c=0; c<clast; c++){
		sb.append(array[rlast][c]+",");
	  }//End for c

	  sb.append(array[rlast][clast]);

	  return sb.toString();
	}//End method toCSV
	
	/**
	 * Emit a comma separated values string for a real 2D array.
	 * with an specified number of decimal places.
	 * 
	 * @param array 
	 * 	Matrix to convert in a CSV format.
	 * @param ndec
	 * 	Number of decimal places.
	 */
	public static String toCSV(double[][] array, int ndec) throws Exception {

		StringBuilder sb= new StringBuilder("");

		// Same layout as toCSV(double[][]), with each value formatted by DataConversion using
		// ndec.
		final int rlast= array.length-1;
		for(int r=0; r<rlast; r++){
			final int clast= array[r].length-1;
			for(int c=0; c<clast; c++){
				sb.append(DataConversion.toString(array[r][c],ndec)).append(",");
			}//End for c
			sb.append(DataConversion.toString(array[r][clast],ndec)).append("\n");
		}//End for r

		final int clast= array[rlast].length-1;
		for(int c=0; c<clast; c++){
			sb.append(DataConversion.toString(array[rlast][c],ndec)).append(",");
		}//End for c

		sb.append(DataConversion.toString(array[rlast][clast],ndec));

		return sb.toString();
	}//End method toCSV
	
	/**
	 * Emit a comma separated values string for an integer 2D array.
	 * @param array Matrix to convert in a CSV format.
	 */
	public static String toCSV(int[][] array){

	  StringBuilder sb= new StringBuilder("");

	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		final int clast= array[r].length-1;
		for(int c=0; c<clast; c++){
		  sb.append(array[r][c]+",");
		}//End for c
		sb.append(array[r][clast]+"\n");
	  }//End for r

	  final int clast= array[rlast].length-1;
	  for(int c=0; c<clast; c++){
		sb.append(array[rlast][c]+",");
	  }//End for c

	  sb.append(array[rlast][clast]);

	  return sb.toString();
	}//End method toCSV
	
	/**
	 * Emit a comma separated values string for a string 2D array.
	 * @param array Matrix to convert in a CSV format.
	 */
	public static String toCSV(String[][] array){

	  StringBuilder sb= new StringBuilder("");

	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		final int clast= array[r].length-1;
		for(int c=0; c<clast; c++){
		  sb.append(array[r][c]+",");
		}//End for c
		sb.append(array[r][clast]+"\n");
	  }//End for r

	  final int clast= array[rlast].length-1;
	  for(int c=0; c<clast; c++){
		sb.append(array[rlast][c]+",");
	  }//End for c

	  sb.append(array[rlast][clast]);

	  return sb.toString();
	}//End method toCSV
	
	
	/**
	 * Emit a aligned comma separated values string 
	 * for a string 2D array.
	 * @param 	array	Matrix to convert in a CSV format.
	 */
	public static String formatCSV(String[][] array){
		// Column widths are sized from the first row, so no row may be longer than it.
		int[] max= new int[array[0].length];

		Arrays.fill(max, 0);

		for(int r=0;r<array.length;r++){
			for(int c=0;c<array[r].length;c++){
				if(array[r][c].length()>max[c]){
					max[c]= array[r][c].length();
				}
			}//End for c
		}//End for r

		for(int c=0; c<max.length;c++){
			// Two extra columns of padding. The comma or newline is formatted inside the cell, so
			// it counts toward the width.
			max[c]+= 2;
		}//End for c
		
		System.out.println(Arrays.toString(max));
		
		StringBuilder sb= new StringBuilder("");
		
		final int rlast= array.length-1;
		for(int r=0; r<rlast; r++){
			String frmt= "";
			final int clast= array[r].length-1;
			for(int c=0; c<clast; c++){
				// %Ns pads on the left, right-aligning each cell. For example, with widths "ab"
				// and "abcd" the width is 6 and "ab," prints as "   ab,".
				frmt= "%"+max[c]+"s";
				sb.append(String.format(frmt, array[r][c]+","));
			}//End for c
			frmt= "%"+max[clast]+"s";
			sb.append(String.format(frmt, array[r][clast]+"\n"));
		}//End for r
		
		String frmt= "";
		final int clast= array[rlast].length-1;
		for(int c=0; c<clast; c++){
			frmt= "%"+max[c]+"s";
			sb.append(String.format(frmt, array[rlast][c]+","));
		}//End for c
		
		frmt= "%"+max[clast]+"s";
		sb.append(String.format(frmt, array[rlast][clast]));
		
		return sb.toString();
	}//End method formatCSV
	
	/**
	 * Same alignment as formatCSV, with '&' between cells instead of a comma.
	 */
	public static String formatLatex(String[][] array) {
		
		int[] max= new int[array[0].length];

		Arrays.fill(max, 0);

		for(int r=0;r<array.length;r++){
			for(int c=0;c<array[r].length;c++){
				if(array[r][c].length()>max[c]){
					max[c]= array[r][c].length();
				}
			}//End for c
		}//End for r

		for(int c=0; c<max.length;c++){
			max[c]+= 2;
		}//End for c
		
		System.out.println(Arrays.toString(max));
		
		StringBuilder sb= new StringBuilder("");
		
		final int rlast= array.length-1;
		for(int r=0; r<rlast; r++){
			String frmt= "";
			final int clast= array[r].length-1;
			for(int c=0; c<clast; c++){
				frmt= "%"+max[c]+"s";
				sb.append(String.format(frmt, array[r][c]+"&"));
			}//End for c
			frmt= "%"+max[clast]+"s \\\\\n";
			sb.append(String.format(frmt, array[r][clast]));
		}//End for r
		
		String frmt= "";
		final int clast= array[rlast].length-1;
		for(int c=0; c<clast; c++){
			frmt= "%"+max[c]+"s";
			sb.append(String.format(frmt, array[rlast][c]+"&"));
		}//End for c
		
		// In the Java literal, "\\\\" produces two backslashes in the output, placed after the
		// last cell of each row.
		frmt= "%"+max[clast]+"s \\\\";
		sb.append(String.format(frmt, array[rlast][clast]));
		
		return sb.toString();
		
	}

	
	/**
	 * Emit a comma separated values string for a string 2D array
	 * and a header.
	 * @param 	array	Matrix to convert in a CSV format.
	 */
	public static String toCSV(String[] header, String[][] array){

	  StringBuilder sb= new StringBuilder("");

	  // The header and the matrix must both be non-empty. The header line always ends in "\n".
	  final int hlast= header.length-1;
	  for(int r=0; r<hlast; r++){
		sb.append(header[r]+",");
	  }//End for r

	  sb.append(header[hlast]+"\n");
	  
	  final int rlast= array.length-1;
	  for(int r=0; r<rlast; r++){
		final int clast= array[r].length-1;
		for(int c=0; c<clast; c++){
		  sb.append(array[r][c]+",");
		}//End for c
		sb.append(array[r][clast]+"\n");
	  }//End for r

	  final int clast= array[rlast].length-1;
	  for(int c=0; c<clast; c++){
		sb.append(array[rlast][c]+",");
	  }//End for c

	  sb.append(array[rlast][clast]);

	  return sb.toString();
	}//End method toCSV
	
	/**
	 * This method checks if the input string is
	 * alphanumeric.
	 * @param	str	Input string.
	 * @return	<code>true</code> if str is alphanumeric.
	 */
	public static boolean isAlphanumeric(String str){
		  
	  boolean isAlphanum= true;
	  
	  // An empty string returns true. Character.isLetter and isDigit accept non-ASCII letters and
	  // digits as well.
	  for(int i= 0; i<str.length(); i++){
		  
		char c= str.charAt(i);
		
		if(!(Character.isDigit(c)||Character.isLetter(c)))
		  return false;
	  }//End for i
	  
	  return isAlphanum;
	  
	}//End method isAlphanumeric
	
	/**
	 * This method checks if the input string is numeric
	 * integer.
	 * @param	input	Input string.
	 * @return	<code>true</code> if input is numeric integer.
	 */
	public static boolean isInteger(String input){
		  
	  // An empty string returns true. A sign is not accepted, and there is no length check, so a
	  // passing string may still overflow int.
	  for(int i= 0; i<input.length(); i++){
		  
		char c= input.charAt(i);
		
		if(!Character.isDigit(c))
		  return false;
	  }//End for i
	  
	  return true;
	  
	}//End method isInteger
	
	/**
	 * Replace an old pattern by a new one in the input array.
	 * (i.e. a global search and replace table)
	 * @param	input	Input lines
	 * @param	oldPattern	Pattern to find.
	 * @param	newPattern	Pattern to replace.
	 * @return	The string lines.
	 */
	public static String[] replace(String[] input, String oldPattern, String newPattern){
		
	  String[] output= new String[input.length];
	  
	  for(int i=0; i<input.length;i++){
		// String.replace matches literally, not as a regex. A new array is returned and the input
		// is left unchanged.
		output[i]= input[i].replace(oldPattern, newPattern);
	  }//End for i
	  
	  return output;
	}//End method replace
	
	/**
	 * Remove all characters after a "." included.
	 * @param	input	Input String.
	 * @return	Input string without suffix.
	 */
	public static String removeSuffix(String input){
	  
	  // Cuts at the first dot, so "a.b.c" becomes "a".
	  int idx= input.indexOf(".");
	  
	  if(idx==-1)
		return input;
	  
	  return input.substring(0, idx);
	}//End method removeSufix
	
	/**
	 * Obtain a blank format.
	 * @param	n	Number of integer digits.
	 * @param	d	Number of decimal digits.
	 * @return	String blanks format.
	 */
	public static String fixedBlanksFormat(int n, int d){
	  
	  /* Build the integer part.*/
	  String sn= "";
	  // The width is n+d+1. For example, n=2 and d=3 give "  .   ".
	  for(int i=0; i<n; i++){
		sn+= " ";
	  }//End for i
	  
	  /* Build the decimal part.*/
	  String sd= "";
	  for(int i=0; i<d; i++){
		sd+= " ";
	  }//End for i
	  
	  return sn+"."+sd;
	}//End method fixedBlanksFormat
	
	/**
	 * Build a string format representation of an input number 
	 * with a fixed length of n integer digits and a fixed length
	 * of d decimal digits.
	 * @param	dnumber	Double number.
	 * @param	n	Number of integer digits.
	 * @param	d	Number of decimal digits.
	 * @return	Output number string with a fixed format representation.
	 */
	public static String fixedFormat(double dnumber, int n, int d){
	  
	  /* Integer and decimal parts.*/
	  String sn= ""; String sd= "";
	  
	  for(int i=0; i<n; i++){
		sn+= "0";
	  }//End for i
	  
	  for(int i=0; i<d; i++){
		sd+= "0";
	  }//End for i
	  
	  // Locale.US fixes '.' as the decimal separator whatever the default locale is.
	  DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	  // A pattern of n zeros, a dot and d zeros pads the integer part to n digits and fixes d
	  // decimals. For example n=3, d=2 gives "000.00".
	  DecimalFormat df= new DecimalFormat(sn+"."+sd, symbols);
	  String output= df.format(MathUtils.round(dnumber, d));
	  
      // Starting from the zero-padded form, leading zeros are turned into spaces one at a time. At
      // most n-1 are replaced, so the units digit stays. Example: 3.14 with n=3, d=2 formats as
      // "003.14", then " 03.14", then "  3.14".
      Pattern pattern= Pattern.compile("^[ ]*0");
      Matcher matcher= pattern.matcher(output);
      
      String spaces= " ";
      
      // With n<=1 there is at most one integer digit, so nothing is blanked.
      if(matcher.find() && n>1){
		
		/* Replace the first leading zero.*/
		output= output.replaceFirst(matcher.group(), spaces);
		boolean stop= false;
		
		for(int i=1; i<n-1 && !stop; i++){
		  matcher= pattern.matcher(output);
		  
		  /* Replace the next leading zero.*/
		  if(matcher.find()){
			spaces+= " ";
			output= output.replaceFirst(matcher.group(), spaces);
		  }//End if
		  else{
			stop= true;
		  }
		}//End for i


      }//End if matcher.find
      
	  return output;
	}//End method fixedFormat
	
	/**
	 * Back quote the characters that are used in others languages
	 * like C++ and Java in a string.
	 * @param	string	String to be back quoted.
	 * @return	String with back quoted characters.
	 */
	public static String backQuoteChars(String string){
		
		/*
		 * List of special characters.
		 */
		char charsFind[]=
		  {'\\','\'','\t','\n',
		   '\r','"' ,'%'  ,30};

		/*
		 * Replace by
		 * (in the same order).
		 */
		String charsReplace[]= 
		{"\\\\", "\\'", "\\t", "\\n",
		 "\\r",  "\\\"", "\\%", "\\u001E"};
		
		
		/*
		 * Check all the characters.
		 */
		for(int i=0; i<charsFind.length;i++)
		  if(string.indexOf(charsFind[i])!=-1){
			  
			/*
			 * A character require to be replaced.
			 */
			StringBuffer newStringBuffer= new StringBuffer(); 

			int index;

			/* Execute a global search and replace in the object.*/
			while((index= string.indexOf(charsFind[i]))!= -1){
				
			  if(index > 0){ /* Extract first part.*/
				newStringBuffer.append(string.substring(0, index));
			  }//End if index>0
			  
			  newStringBuffer.append(charsReplace[i]);
			  
			  /* Advance the next.*/
			  if((index+1) < string.length()){
				string= string.substring(index+1);
			  }//End if (index+1)<string.length
			  else{
				string= "";
			  }
			  
			}//End while
			
			newStringBuffer.append(string); /* Insert last portion of the string.*/
			string= newStringBuffer.toString(); /* Convert the buffer in a new string. */
		  }//End if
		  /* No more values to change.*/

		return string;
	}//End method backQuoteChars

	
	public static void main(String[] args) throws Exception {
		double v= 0.01;
		// With n=1 no leading zero is blanked.
		String sv= fixedFormat(v,1,2);
		System.out.println("v='"+v+"', sv='"+sv+"'");
	}//End method main

		
	

}
