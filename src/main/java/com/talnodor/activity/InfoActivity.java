/*
 * Shows a German info screen with four link texts (e-mail, website, content agency, production),
 * styled with fonts loaded from assets. The locale is switched before the layout is inflated, so
 * the resource strings resolve in German. The "Screen" extra from the launching intent decides
 * where the back image and the hardware back key both lead: either this activity finishes, or
 * control passes to FirstGroupActivity.group.goHome(). Tapping the e-mail text opens a send
 * chooser addressed to the e-mail string; it does not follow the anchor.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class InfoActivity extends Activity {
	
	/**
	 * website, content and production are the three views that get LinkMovementMethod below; some
	 * of these ids are looked up a second time into other fields.
	 */
	private TextView production, header, content, website;
	private ImageView back;
	private Typeface typeface45,typeface55,typeface75,typeface97;
	private TextView text_one,text_one_email,text_one_website,headerContent,
	headerProduction,headerWebsite,headerEmail,headerDescriptionOne,headerDescription,
	email,contentDescriptionOne,contentDescription,yesButton,noButton;
	
	private Bundle bundle;
	/**
	 * Value of the "Screen" extra; it is compared with "Talnodor" in both back handlers.
	 */
	private String screen;
	private Configuration config;
	private Locale locale;
	/**
	 * E-mail string from resources; it is both the visible link text and the recipient address of
	 * the send intent.
	 */
	private String mailId;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// force German locale for this screen
		locale =new Locale("de");
		// Locale.setDefault changes the default for the whole process, not only for this screen.
		Locale.setDefault(locale);
		config =new Configuration();
		config.locale =locale;
		// Must run before setContentView, otherwise the layout inflates with strings from the
		// previous locale.
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

	
		setContentView(R.layout.info_screen);
		
		// get bundle's data and screen from parent activity
		bundle = getIntent().getExtras();
		// Precondition: the launching intent must carry extras, because getExtras() is
		// dereferenced here and screen is later used without a null check.
		screen = bundle.getString("Screen"); 
		
		
		back = (ImageView) findViewById(R.id.back);
		// Same view id as text_one_email below; that field sets its typeface and this one sets its
		// text and click handling.
		email = (TextView) findViewById(R.id.text_one_email);

		// set typeface
		typeface55 = Typeface.createFromAsset(getAssets(), "fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(getAssets(), "fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(getAssets(), "fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(getAssets(), "fonts/LTe50928.ttf");

		// Same id as text_one_website, and content/production likewise share ids with the header
		// description views, so each view is styled twice with the same typeface.
		website = (TextView) findViewById(R.id.text_one_website);
		website.setTypeface(typeface75);
		
		content = (TextView) findViewById(R.id.contentDescriptionOne);
		content.setTypeface(typeface75);
		
		production = (TextView) findViewById(R.id.headerDescriptionOne);
		production.setTypeface(typeface75);
		
		header = (TextView) findViewById(R.id.header);
		header.setTypeface(typeface45);
		
		text_one = (TextView) findViewById(R.id.text_one);
		text_one.setTypeface(typeface55);
		text_one.setText(Html.fromHtml(getString(R.string.info_description_one)));
		
		headerEmail = (TextView) findViewById(R.id.headerEmail);
		headerEmail.setTypeface(typeface55);
		
		text_one_email = (TextView) findViewById(R.id.text_one_email);
		text_one_email.setTypeface(typeface75);
	
		headerWebsite = (TextView) findViewById(R.id.headerWebsite);
		headerWebsite.setTypeface(typeface55);
		
		text_one_website = (TextView) findViewById(R.id.text_one_website);
		text_one_website.setTypeface(typeface75);
	
		headerContent = (TextView) findViewById(R.id.headerContent);
		headerContent.setTypeface(typeface55);
		
		contentDescription = (TextView) findViewById(R.id.contentDescription);
		contentDescription.setTypeface(typeface55);
		
		headerProduction = (TextView) findViewById(R.id.headerProduction);
		headerProduction.setTypeface(typeface55);
		
		headerDescription = (TextView) findViewById(R.id.headerDescription);
		headerDescription.setTypeface(typeface55);
		
		headerDescriptionOne = (TextView) findViewById(R.id.headerDescriptionOne);
		headerDescriptionOne.setTypeface(typeface75);
		
		
		// Makes the anchors inside these three views tappable; e-mail is left out and handled by
		// its own click listener instead.
		website.setMovementMethod(LinkMovementMethod.getInstance());
		content.setMovementMethod(LinkMovementMethod.getInstance());
		production.setMovementMethod(LinkMovementMethod.getInstance());
		
		mailId = getResources().getString(R.string.info_heading_one_description);
		String webString = getResources().getString(R.string.info_heading_two_description);
		String contentString = getResources().getString(R.string.info_heading_three_description_one);
		String productionString = getResources().getString(R.string.info_heading_four_description_one);
		
		Log.v("infoActivity", "mailid: " + mailId);
		email.setText(Html.fromHtml("<a href=info@vendor.example>"
				+ mailId + "</a>"));
		website.setText(Html.fromHtml("<a href=http://www.vendor.example>"
				+ webString + "</a>"));
		content.setText(Html.fromHtml("<a href=http://www.content-agency.example>"
				+ contentString + "</a>"));
		production.setText(Html.fromHtml("<a href=http://www.production-studio.example>"
				+ productionString + "</a>"));
	
		
		email.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				String[] emailAddressList = {mailId}; 
				// EXTRA_EMAIL needs a String array, hence the single-element array above; the
				// chooser lets the user pick the mail app.
				Intent intent = new Intent(Intent.ACTION_SEND); 
				intent.setType("plain/text"); 
				intent.putExtra(Intent.EXTRA_EMAIL, emailAddressList); 
				startActivity(Intent.createChooser(intent, "Choice App t send email:")); 
		
				
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// A parent screen of "Talnodor" (any case) closes this activity; any other value
				// returns to the home view of FirstGroupActivity.group.
				if(screen.equalsIgnoreCase("Talnodor")){
				finish();	
				}
				else{
					FirstGroupActivity.group.goHome();
				}
				
			}
		});
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			
			// Same routing as the back image, so the image and the key behave alike; returning
			// true consumes the press.
			if(screen.equalsIgnoreCase("Talnodor")){
				finish();	
				}
				else{
					FirstGroupActivity.group.goHome();
				}
			// Held-down repeats (repeat count above 0) and all other keys fall through to the
			// default handling.
			return true;
		}else
			return super.onKeyDown(keyCode, event);
		

	}
	@Override
	public void onBackPressed(){
		// Delegates to FirstGroupActivity.group.back() instead of finishing this activity itself.
		FirstGroupActivity.group.back();	
	}

}
