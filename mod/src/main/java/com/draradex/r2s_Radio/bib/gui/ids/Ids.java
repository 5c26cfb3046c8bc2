package com.draradex.r2s_Radio.bib.gui.ids;

/**
 * this class will hold every ID given to a gui <br>
 * insert a subclass and add the IDs there with a name that represent the category.
 */
public class Ids {
	/**
	 * Here all the IDs for the config will be stored;
	 */
	public static class ConfigIds {
		/**
		 * Values start at 0 and go up by one, so a new ID takes the next free number.
		 */
		public static final int FIRST_VALUE = 0;
		public static final int SECOND_VALUE = 1;
	}
}
