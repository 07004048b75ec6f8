/*
 * Offers the same letter-file search over a list of English words, but a tapped row opens the
 * result activity instead of speaking. Before starting it, the tap copies the chosen record's
 * English, Urdu and description into the static fields english, urdu and discription, which result
 * reads in its onCreate, so they must be set before each launch. Loading, filtering and row
 * positions follow the same path: load_file fills the record lists, and the text watcher reloads
 * on zero or one character and refilters on every edit.
 */
package com.PriveTia.EnglishUrdu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Urdu_dictionary1 extends Activity
{

	ListView listview;
	EditText searchname;
	int textlength;
	String load_list_name ="Data/";
	char filename='d';		
	

	private TextToSpeech tts;				
	

	private int MY_DATA_CHECK_CODE = 0; 

	ArrayList<String> name_sort= new ArrayList<String>();
	ArrayList<Record> arraylist_allnames= new ArrayList<Record>();
	ArrayList<Record> arraylist_selected_allnames= new ArrayList<Record>();
	/**
	 * Tap counter read by appswall, starting at 3.
	 */
	int frequency_set= 3;
	
	/**
	 * Static so the result activity can read the last tapped entry without an intent extra;
	 * overwritten on every tap.
	 */
	static String english;
	static String urdu;
	static String discription;
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adview;
	private InterstitialAd interstitialAd;
	

	 public void appswall()
	 {
		 // The checks run before the increment, so with the start value 3 the multiple-of-5 test
		 // first holds on the third call, when frequency_set is 5.
		 if(frequency_set%5==0)
		 {
			 if(frequency_set%2==0)
			 {
			 }
			 else
			 {
			 }
		 }
		 frequency_set++;
		 
	 }	   
   
	   
	   
	   @Override
      public void onCreate(Bundle savedInstanceState)
      {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      setContentView(R.layout.dictionary);
      searchname= findViewById(R.id.search_edtvw);
      listview= findViewById(R.id.listview);
      listview.setSelector(R.drawable.listselector);
      listview.setDrawSelectorOnTop(true);		

      load_file('a');    
   
	listview.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Position indexes the filtered list, whose order matches the adapter's rows.
				Record r = arraylist_selected_allnames.get(position);
				english=r.get_english();
				urdu=r.get_urdu();
				discription=r.get_discription();
				// The statics are assigned above so result sees this record when it starts.
				appswall();
				Intent in=new Intent(getApplicationContext(),result.class);
				startActivity(in);
			}
		});





searchname.addTextChangedListener(new TextWatcher() {
              
   // Empty text selects 'a'; one character from 'A' to '[' gains 32, turning 'M' (77) into 'm'
   // (109); longer text keeps the letter.
   public void onTextChanged(CharSequence s, int start, int before, int count) {
	      if (searchname.length() == 0) {
	            filename='a';
	      }
	      else if(searchname.length() == 1) {
	            filename=searchname.getText().charAt(0);
	            if(filename>='A' && filename<='[')
	            {
	                    filename=(char) (searchname.getText().charAt(0)+32);
	            }
	      }
   }

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void afterTextChanged(Editable s) {
	      // Reload only at zero or one character, clearing first since load_file appends; from the
	      // second character on, the same records are just filtered.
	      if (searchname.length() == 0) {
	            arraylist_allnames.clear();
	        	load_file(filename);
	      }
	      else if(searchname.length() == 1) {
	            arraylist_allnames.clear();
	        	load_file(filename);
	      }      	
	      textlength = searchname.getText().length();
	      String[] names = new  String[arraylist_allnames.size()];
	      String[] discription = new  String[arraylist_allnames.size()];
	      String[] urdu = new  String[arraylist_allnames.size()];
	      for(int i=0;i<arraylist_allnames.size();i++)
	      {
	          Record r= arraylist_allnames.get(i);
	          names[i] = r.get_english();
	          discription[i] = r.get_discription();
	          urdu[i] = r.get_urdu();
	      }
	      textlength = searchname.getText().length();
	      name_sort.clear();
	      arraylist_selected_allnames.clear();
	      for (int i = 0; i < arraylist_allnames.size(); i++) 
	      {

	    	  // Guards subSequence against words shorter than the typed text; with textlength 0
	    	  // every word passes.
	    	  if (textlength <= names[i].length()) 
	    	  {   
	    		  if(searchname.getText().toString().equalsIgnoreCase( 	(String) names[i].subSequence(0, textlength)))
	    		  {
	    			  name_sort.add(names[i]);
	    			  // Rebuilt in name_sort's order, so row i maps to record i.
	    			  Record rr = new Record(names[i],discription[i],urdu[i]);
	    			  arraylist_selected_allnames.add(rr);
	    		  }
	    	  }
	      }
	      	listview.setAdapter(new names_Adapter(name_sort));
}
});

       showAds();
   }

	@Override
	protected void onResume() {
		super.onResume();
		// interstitialAd comes from showAds at the end of onCreate, so it exists by the first
		// resume; an ad not yet loaded waits for a later resume, for example on returning from
		// result.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	

	
	
	class names_Adapter extends BaseAdapter
	{
		String[] data_name;
		names_Adapter() {
		}
		names_Adapter(String[] name) {
			data_name=name;
		}
		
		/**
		 * Copies into a separate array, so clearing name_sort on the next edit leaves an adapter
		 * already set unchanged.
		 */
		names_Adapter(ArrayList<String> name) {
			data_name=new String[name.size()];
			for(int i=0;i<name.size();i++)
			{
				data_name[i]=name.get(i);
			}		
		}
		
		public int getCount() {
			return data_name.length;
		}
		public String getItem(int position) {
			return null;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent)
		{ 
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.listview, parent, false);

			TextView textview_name = row.findViewById(R.id.TextView01);
			textview_name.setText(data_name[position]);
			
			return row;
		}
	}
	
	/**
	 * Appends each '>'-separated line of Data/<letter>.txt as a Record to both lists, never
	 * clearing them; a line needs two '>' since sp[2] is read. An IOException is only logged,
	 * keeping what was read, before the view is reset to all loaded English words.
	 */
	public void load_file(char filename)
	{

		String fname= load_list_name+filename+".txt";
		
		BufferedReader br = null;
		InputStream is = null;
 		try {
			 is=getAssets().open(fname);
			 br = new BufferedReader(new InputStreamReader(is));
			
			 String line;
			 while ((line = br.readLine()) != null) {		
				 String[] sp =line.split(">");
					Record r= new Record(sp[0],sp[1],sp[2]);
					   arraylist_allnames.add(r);  
					   arraylist_selected_allnames.add(r);

			 }
			
			 br.close();
		} catch (IOException e1) {
			e1.printStackTrace();	
		}
 		
 		
		String[] names = new  String[arraylist_allnames.size()];		
		for(int i=0;i<arraylist_allnames.size();i++)
		{
		    Record r= arraylist_allnames.get(i);
		    names[i] = r.get_english();
		}
 		
		 listview.setAdapter(new names_Adapter(names));	
		 
		
	}
	   @Override
	    public void onBackPressed() {
	         super.onBackPressed();
	   }	   
	   
	   
	   
	   
	   /**
	    * Starts loading the layout's banner and an interstitial that onResume shows once ready.
	    */
	   private void showAds()
		{		
		 
				adview = findViewById(R.id.adView);

		        adview.loadAd(new AdRequest.Builder().build());
		
		        interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(AD_UNIT_ID);
				interstitialAd.loadAd(new AdRequest.Builder().build());
		 

		
		}
	  
	   public class Asynairpush extends AsyncTask<Void, Void, Void>
		{

			@Override
			protected Void doInBackground(Void... params) {


				
				return null;
			}
			
		}

}
