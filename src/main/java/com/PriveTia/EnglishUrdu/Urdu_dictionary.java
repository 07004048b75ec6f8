/*
 * Shows a searchable English word list, loaded one initial letter at a time from asset files, and
 * speaks a tapped word aloud. The first typed character chooses the file that load_file reads.
 * Each edit then filters that file's records by case-insensitive prefix into
 * arraylist_selected_allnames and a new adapter, so a tapped row's position indexes that list.
 * Speech becomes available only after the data-check activity reports a pass to onActivityResult,
 * which creates the engine with this activity as its init listener. Ads load at the end of
 * onCreate.
 */
package com.PriveTia.EnglishUrdu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Urdu_dictionary extends Activity implements OnInitListener{
	
	ListView listview;
	EditText searchname;
	int textlength;
	String load_list_name ="Data/";
	/**
	 * Letter for the next load; afterTextChanged reads it only after onTextChanged has set it for
	 * the same edit.
	 */
	char filename='d';		
	

	private TextToSpeech tts;				
	

	private int MY_DATA_CHECK_CODE = 0; 

	ArrayList<String> name_sort= new ArrayList<String>();
	/**
	 * All records of the loaded letter file; arraylist_selected_allnames holds the ones behind the
	 * visible rows, in row order.
	 */
	ArrayList<Record> arraylist_allnames= new ArrayList<Record>();
	ArrayList<Record> arraylist_selected_allnames= new ArrayList<Record>();
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adview;
	private InterstitialAd interstitialAd;

	

	   @Override
      public void onCreate(Bundle savedInstanceState)
      {
      super.onCreate(savedInstanceState);
      // Must come before setContentView, as window features can't be requested once content is
      // set.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      setContentView(R.layout.dictionary);

      searchname= findViewById(R.id.search_edtvw);
      listview= findViewById(R.id.listview);
      listview.setSelector(R.drawable.listselector);
      listview.setDrawSelectorOnTop(true);		

      // Shows all of Data/a.txt before anything is typed.
      load_file('a');


	listview.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Record r = arraylist_selected_allnames.get(position);
				Toast.makeText(getApplicationContext(), "positon = "+r.get_english(), Toast.LENGTH_SHORT).show();
				// tts stays null until the check passes, so a tap before then only shows the toast.
				if (tts != null) {
					// QUEUE_ADD queues the word behind any speech still playing instead of cutting
					// it off.
					tts.speak(r.get_english(),TextToSpeech.QUEUE_ADD, null);
				}

			}
		});







searchname.addTextChangedListener(new TextWatcher() {
              
   // Chooses the file letter: an empty field falls back to 'a', and a single character from 'A' to
   // '[' is shifted by 32, so 'K' (75) becomes 'k' (107); longer text keeps the letter.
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
      // Only zero or one character triggers a reload, and the list is cleared first because
      // load_file appends; later characters just refilter the loaded records.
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

    	  // The length check keeps subSequence in range. An empty field gives textlength 0, so
    	  // every word matches; typing "ca" keeps "Cat" because "Ca" equalsIgnoreCase "ca".
    	  if (textlength <= names[i].length()) 
    	  {   
    		  if(searchname.getText().toString().equalsIgnoreCase( 	(String) names[i].subSequence(0, textlength)))
    		  {
    			  name_sort.add(names[i]);
    			  // Built from the parallel arrays in the same order as name_sort, so row i of the
    			  // adapter maps to record i.
    			  Record rr = new Record(names[i],discription[i],urdu[i]);
    			  arraylist_selected_allnames.add(rr);
    		  }
    	  }
      }
      	listview.setAdapter(new names_Adapter(name_sort));
}
});


		    // The check's answer returns to onActivityResult under MY_DATA_CHECK_CODE.
		    Intent checkIntent = new Intent();
		    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		    startActivityForResult(checkIntent, MY_DATA_CHECK_CODE);

			showAds();
   }


	@Override
    protected void onResume() {
		super.onResume();
		// showAds, run at the end of onCreate, has created interstitialAd before the first resume;
		// an ad still loading is skipped until a later resume.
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
		 * Copies into its own array, so clearing name_sort on the next edit leaves an adapter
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
	 * Reads Data/<letter>.txt and splits each line on '>' into English, description and Urdu; a
	 * line needs at least two '>' because sp[2] is read. Records are appended to both lists
	 * without clearing them. An IOException such as a missing file is only logged, keeping
	 * whatever was read, and the view is then reset to every English word in arraylist_allnames.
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    if (requestCode == MY_DATA_CHECK_CODE) {
	        if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
	            // success, create the TTS instance
	            tts = new TextToSpeech(this, this);
	        } else {
	            // missing data, install it
	            Intent installIntent = new Intent();
	            installIntent.setAction(
	                TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
	            startActivity(installIntent);
	        }
	    }
	}

	@Override
	protected void onDestroy() {
		// tts is null unless the data check passed, so only a created engine is shut down.
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
	    if (status == TextToSpeech.SUCCESS) {
	        Toast.makeText(this, 
	            "Text-To-Speech engine is initialized", Toast.LENGTH_LONG).show();
	    }
	    else if (status == TextToSpeech.ERROR) {
	        Toast.makeText(this, 
	            "Error occurred while initializing Text-To-Speech engine", Toast.LENGTH_LONG).show();
	    }
	}
	   
	   
	   private void showAds()
		{		
		 
				adview = findViewById(R.id.adView);

		        adview.loadAd(new AdRequest.Builder().build());
		
		        interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(AD_UNIT_ID);
				interstitialAd.loadAd(new AdRequest.Builder().build());

		
		}	   
}
