package upo.jcu.math;

import java.io.Serializable;

/**
 * Interface of which methods are used to handle a range defined by minimum and maximum values 
 * 
 *
 */
public interface IRange<T extends Comparable<T>> extends Serializable{
	/**
	 * Setter of maximum value of the range
	 * 
	 * @param maximumValue Maximum value
	 */
	public void setMaximumValue(T maximumValue);
	
	/**
	 * Setter of minimum value of the range
	 * 
	 * @param minimumValue
	 */
	public void setMinimumValue(T minimumValue);
	
	/**
	 * Getter of maximum value of the range
	 * 
	 * @return Maximum value
	 */
	public T getMaximumValue();
	
	/**
	 * Getter of minimum value of the range
	 * 
	 * @return Minimum value
	 */
	public T getMinimumValue();
	
	/**
	 * Whether the given range is adjacent with this range or not
	 *  
	 * @param minimumValue
	 * @param maximumValue
	 * 
	 * @return TRUE if they are adjacent, FALSE otherwise
	 */
	public boolean isAdjacentTo(T minimumValue, T maximumValue);
	
	/**
	 * Whether the given range is adjacent with this range or not
	 * 
	 * @param range
	 * 
	 * @return TRUE if they are adjacent, FALSE otherwise
	 */
	public boolean isAdjacentTo(IRange<T> range);
	
	/**
	 * Whether this range contains the given value or not
	 * 
	 * @param value
	 * 
	 * @return TRUE if this range contains the value, FALSE otherwise
	 */
	public boolean belongsTo(T value);
	
	/**
	 * Whether this range contains the given range defined by two values or not
	 * 
	 * @param minimumValue
	 * @param maximumValue
	 * 
	 * @return TRUE if this range contains the range, FALSE otherwise
	 */
	public boolean belongsTo(T minimumValue, T maximumValue);
	
	/**
	 * Whether this range contains the given range or not 
	 * 
	 * @param range
	 * 
	 * @return TRUE if this range contains the range, FALSE otherwise
	 */
	public boolean belongsTo(IRange<T> range);
	
	/**
	 * Whether this range is a subset of the given range or not
	 * 
	 * @param minimumValue
	 * @param maximumValue
	 * 
	 * @return TRUE if this range is a subset of the given range or not 
	 */
	public boolean isSubsetOf(T minimumValue, T maximumValue);
	
	/**
	 * Whether this range is a subset of the given range or not
	 * 
	 * @param range
	 * 
	 * @return TRUE if this range is a subset of the given range, FALSE otherwise
	 */
	public boolean isSubsetOf(IRange<T> range);
	
	/**
	 * Whether this range overlaps the given range. If they are adjacent, then it will return TRUE
	 * 
	 * @param minimumValue
	 * @param maximumValue
	 * 
	 * @return TRUE if the given range overlaps this range, FALSE otherwise
	 */
	public boolean overlapsWith(T minimumValue, T maximumValue);
	
	/**
	 * Whether this range overlaps the given range. If they are adjacent, then it will return TRUE
	 * 
	 * @param range
	 * 
	 * @return TRUE if the given range overlaps this range, FALSE otherwise
	 */
	public boolean overlapsWith(IRange<T> range);
	
	/**
	 * To enlarge the range by updating the minimum and maximum values, if the given value outranges:
	 * Example 1: If the range is 2-6, the given value is 5, then update returns FALSE (still 2-6)
	 * Example 2: If the range is 2-6, the given value is 7, then a new range 2-7 returns and update returns TRUE
	 * 
	 * @param value
	 * 
	 * @return TRUE if updated, FALSE if not
	 */
	public boolean updateValues(T value);
	
	/**
	 * To enlarge the range by updating the minimum and maximum values, if the given range outranges:
	 * Example 1: If the range is 2-6, the given minimum and maximum values are 4 and 5, then update returns FALSE (still 2-6)
	 * Example 2: If the range is 2-6, the given minimum and maximum values are 4 and 7, then a new range 2-7 returns and update returns TRUE
	 * 
	 * @param minimumValue
	 * @param maximumValue
	 * 
	 * @return TRUE if the range is changed, FALSE otherwise
	 */
	public boolean updateValues(T minimumValue, T maximumValue);
	
	/**
	 * Whether the minimum value of this range is equal to the given value or not
	 * 
	 * @param value Value to compare
	 * 
	 * @return TRUE if equals, FALSE otherwise
	 */
	public boolean minimumValueIsEqualTo(T value);
	
	/**
	 * Whether the minimum value of this range is higher than the given value or not
	 * 
	 * @param value Value to compare
	 * 
	 * @return TRUE if yes, FALSE otherwise
	 */
	public boolean minimumValueIsHigherThan(T value);
	
	/**
	 * Whether the minimum value of this range is higher than or equal to the given value or not
	 * 
	 * @param value
	 * 
	 * @return TRUE if yes, FALSE otherwise
	 */
	public boolean minimumValueIsHigherOrEqualTo(T value);

	/**
	 * Whether the maximum value of this range is equal to the given value or not
	 * 
	 * @param value Value to compare
	 * 
	 * @return TRUE if equal, FALSE otherwise
	 */
	public boolean maximumValueIsEqualTo(T value);
	
	/**
	 * Whether the maximum value of this range is lower than the given value or not
	 * 
	 * @param value Value to compare
	 * 
	 * @return TRUE if lower, FALSE otherwise
	 */
	public boolean maximumValueIsLowerThan(T value);
	
	/**
	 * Whether the maximum value of this range is lower than or equal to the given value or not
	 * 
	 * @param value Value to compare
	 * 
	 * @return TRUE if lower or equal, FALSE otherwise
	 */
	public boolean maximumValueIsLowerOrEqualTo(T value);
}
