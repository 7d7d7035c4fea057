/*
 * Saves and loads a single integer in a private preferences file named "0", under the key
 * "0setImages" that is built by joining the Integer 0 to "setImages". The editor is created once
 * in the constructor, and each save commits synchronously.
 */
package com.cymevio.quotes.friendship;

import android.content.Context;
import android.content.SharedPreferences;

public class Save_Int  {
	 private final int PRIVATE_MODE_SHARED_PREF = Context.MODE_PRIVATE;
	 private Context _context;
	 private SharedPreferences pref;
	 private SharedPreferences.Editor editor;
	 private final Integer PREF_NAME = 0;    
	String def;
	 private final String KEY_TO_USE = PREF_NAME + "setImages";
	 Context  context;

	 public Save_Int(Context context) {                   
		 
		 _context = context;              
		 pref = _context.getSharedPreferences(String.valueOf(PREF_NAME), PRIVATE_MODE_SHARED_PREF);       
		 editor = pref.edit();   
		 }

	 public void SaveInt(Integer value) {
		 editor.putInt(KEY_TO_USE, value);
		 editor.commit();
	 }
	 public Integer LoadInt() {
		 // Returns 0 when nothing has been saved yet.
		 return pref.getInt(KEY_TO_USE,0);
	 }
}
