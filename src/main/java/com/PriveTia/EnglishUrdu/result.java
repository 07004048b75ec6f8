/*
 * Shows one dictionary entry, taken from the static fields that Urdu_dictionary1 sets before
 * starting this activity. The English word is the heading, its description appears in parentheses,
 * and each '/'-separated Urdu meaning gets a list row followed by its number in Arabic-Indic
 * digits. A speak button reads the English word through text-to-speech, which exists only after
 * the data-check result reaches onActivityResult. An exit button stops speech and finishes the
 * activity.
 */
package com.PriveTia.EnglishUrdu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class result extends Activity implements OnInitListener, OnClickListener{

	/**
	 * Row labels in Arabic-Indic digits, indexed by row position; getView writes the digits of row
	 * 21 onward itself.
	 */
	String[] Numberinurdu = {"\u0661", "\u0662", "\u0663", "\u0664", "\u0665", "\u0666", "\u0667\u200e", "\u0668",
			"\u0669\u200e", "\u0661\u0660", "\u0661\u0661", "\u0661\u0662", "\u0661\u0663", "\u0661\u0664",
			"\u0661\u0665", "\u0661\u0666", "\u0661\u0667\u200e", "\u0661\u0668", "\u0661\u0669\u200e", "\u0662\u0660\u200e"};
	ListView listview;
	private TextToSpeech tts;				
	private int MY_DATA_CHECK_CODE = 0; 
	TextView english;
	TextView discription;
	TextView urdu;

	ImageView speak;
	ImageView exit;
	
	
	


	   @Override
	   public void onCreate(Bundle savedInstanceState)
	   {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    setContentView(R.layout.result_activity);
	    english = findViewById(R.id.heading);
	    discription = findViewById(R.id.discription);
	    
	    english.setText(""+Urdu_dictionary1.english);
	    // An empty description is hidden with GONE so it takes no space; otherwise "noun" shows as
	    // "(noun) ".
	    if(Urdu_dictionary1.discription.equals("")){
	    discription.setVisibility(View.GONE);}
	    discription.setText("("+Urdu_dictionary1.discription+") ");
		listview = findViewById(R.id.urdulistview);
		listview.setDrawSelectorOnTop(true);
		// Each '/'-separated meaning becomes one row, so "a/b" gives two rows numbered from one.
		String[] sp =Urdu_dictionary1.urdu.split("/");
        listview.setAdapter(new names_Adapter(sp));		                      	

	
	    speak = findViewById(R.id.speakb);  
	    exit = findViewById(R.id.exitb);  
	    exit.setOnClickListener(this);
	    // The replaced ids 0 and 1 are what onClick uses to tell the two buttons apart.
	    exit.setId(0);
	    speak.setOnClickListener(this);
	    speak.setId(1);
	
	    
	    Intent checkIntent = new Intent();
	    checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
	    // The check's answer returns to onActivityResult under MY_DATA_CHECK_CODE.
	    startActivityForResult(checkIntent, MY_DATA_CHECK_CODE);
	}
	   @Override
	   public void onClick(View v) {
	   // tts stays null until the data check passes, so a tap before then throws
	   // NullPointerException into the catch and shows the toast.
	   if(v.getId()==1){

		try {
		tts.speak(Urdu_dictionary1.english,TextToSpeech.QUEUE_ADD, null);
		}
		catch (Exception e) {
			Toast.makeText(getApplicationContext(), "your System do not support Text to Speak", Toast.LENGTH_LONG).show();
		}
	   }
	   else{
		// Any other id, here the exit button, stops speech while ignoring a null or failing
		// engine, then closes the activity.
		try {
		      tts.stop();
		   }
		   catch (Exception e) {
		   }	  		   
	   finish();
	   }
	   
	   }
	   
	   /**
	    * Adapter over the split meanings; each getView inflates a new urdu_test row and sets the
	    * font from fonts/arabic simple.ttf on its text.
	    */
	   class names_Adapter extends BaseAdapter
	   {
	    String[] data_name;
	    names_Adapter() {
	    }
	    names_Adapter(String[] name) {
	     data_name=name;
	    }
	    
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
	    /**
	     * Rows are disabled, so they neither respond to taps nor show selection.
	     */
	    public boolean isEnabled(int position) {
	    return false;}
	    @SuppressLint("ViewHolder")
		public View getView(int position, View convertView, ViewGroup parent)
	    { 
	     LayoutInflater inflater = getLayoutInflater();
	     View row = inflater.inflate(R.layout.urdu_test, parent, false);

	     TextView textview_name = row.findViewById(R.id.urdutv);
	     
	     try
	     {
	     	 

	    // Any failure, such as the font asset, replaces the row text with the error message.
	    textview_name.setTypeface( Typeface.createFromAsset(getAssets(), "fonts/arabic simple.ttf"));
	    String number = "";
	    // Positions 0 to 19 use the table; beyond that, each decimal digit of position+1 is
	    // shifted to U+0660 plus its value, so position 24 gives "25" and the chars U+0662 U+0665.
	    if (position < Numberinurdu.length) number = Numberinurdu[position];
	    else for (char digit : String.valueOf(position + 1).toCharArray()) number += (char) (digit - '0' + '\u0660');
		// The meaning and its number are joined, then passed through ArabicUtilities.reshape
		// before display.
		textview_name.setText(ArabicUtilities.reshape(data_name[position]+" - "+number));  
	    
	     
	     }
	     catch(Exception ex)
	     {
	     textview_name.setText("font cannot load: "+ex.toString());
	     }	     
	     
	    return row;
	   }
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
	       // Only a created engine is shut down; tts is null if the check never passed.
	       if (tts != null) {
	           tts.shutdown();
	       }
	       super.onDestroy();
	   }

	   @Override
	   public void onInit(int status) {
	       if (status == TextToSpeech.SUCCESS) {
	       }
	       else if (status == TextToSpeech.ERROR) {
	           Toast.makeText(this, 
	               "Error occurred while initializing Text-To-Speech engine", Toast.LENGTH_LONG).show();
	       }
	   }
	}
