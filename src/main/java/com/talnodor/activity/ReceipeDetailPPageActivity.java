/*
 * Shows one recipe's detail page, driven by three intent extras: a display name, a numeric
 * position string and the name of the screen that opened it. onCreate binds the views and fonts,
 * then branches on whether the inflated layout has a view with id right. With that view, the
 * preparation text is spread over two text columns. Without it, a switch on the position picks
 * fixed ingredient and preparation strings. In both branches the position also builds resource
 * names by concatenation, picks the drawable for the icon and decides which headings appear. The
 * on-screen back arrow returns through one of two activity groups, chosen by the Screen extra,
 * while a first hardware back press goes through ThirdGroupActivity.group.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All state is filled once in onCreate; the back-arrow listener reads screen only when clicked, so
 * the field must be set before that listener can fire.
 */
public class ReceipeDetailPPageActivity extends Activity {

	/**
	 * prepration and integration hold the preparation and ingredient texts looked up by resource
	 * name, and screen holds the Screen extra that picks the back route.
	 */
	private String	prepration, screen;
	private String integration,position;
	private TextView headingOne, subHeadingOne, subHeadingTwo, subHeadingOneDetail, subHeadingTwoDetail;
	private ImageView back;
	private Bundle bundle;
	private ImageView icon;
	private TextView subHeadingTwoDetailTwo;
	/**
	 * Non-null only if the inflated receipe_detail_screen layout contains a view with id right;
	 * that null check alone chooses between the two-column and the single-column branch.
	 */
	private LinearLayout tabletLayout;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.receipe_detail_screen);
		// Every later read assumes the intent carries extras, because Screen, ReceipeName and
		// position are all read from this bundle without a null check.
		bundle = getIntent().getExtras();

		back = (ImageView) findViewById(R.id.back);
		headingOne = (TextView) findViewById(R.id.receipe_header);
		headingOne.setTypeface(Utility.getTypeFace45(getApplicationContext()));
		subHeadingOne = (TextView) findViewById(R.id.receipe_header_one);
		subHeadingOne.setTypeface(Utility.getTypeFace75(getApplicationContext()));
		subHeadingTwo = (TextView) findViewById(R.id.receipe_header_two);
		subHeadingTwo.setTypeface(Utility.getTypeFace75(getApplicationContext()));
		subHeadingOneDetail = (TextView) findViewById(R.id.text_one);
		subHeadingOneDetail.setTypeface(Utility.getTypeFace55(getApplicationContext()));
		subHeadingTwoDetail = (TextView) findViewById(R.id.text_two);
		subHeadingTwoDetail.setTypeface(Utility.getTypeFace55(getApplicationContext()));

		screen = bundle.getString("Screen");
		icon = (ImageView) findViewById(R.id.icon);
		tabletLayout=(LinearLayout) findViewById(R.id.right);
		// The heading first shows the raw name extra; both branches may then replace it with a
		// resource string.
		headingOne.setText(bundle.getString("ReceipeName"));
		
		if(tabletLayout!=null){
			
			subHeadingTwoDetailTwo = (TextView) findViewById(R.id.text_three);
			subHeadingTwoDetailTwo.setTypeface(Utility.getTypeFace55(getApplicationContext()));
			
			// The phrases are tested in the order Minze, Limette, Gurke, Gemüsesaft and the first
			// match wins, so a name ending in "mit Gurke" shows receipe_name_40_receipe; a name
			// with none of them keeps the raw extra.
			if (bundle.getString("ReceipeName").contains("mit Minze")) {
				headingOne.setText(getText(R.string.receipe_name_38_receipe));
			} else if (bundle.getString("ReceipeName").contains("mit Limette")) {
				headingOne.setText(getText(R.string.receipe_name_39_receipe));
			} else if (bundle.getString("ReceipeName").contains("mit Gurke")) {
				headingOne.setText(getText(R.string.receipe_name_40_receipe));
			} else if (bundle.getString("ReceipeName").contains("mit Gem\u00fcsesaft")) {
				headingOne.setText(getText(R.string.receipe_name_37_receipe));
			}
			
			// position must be a decimal integer string, because Integer.parseInt further down
			// throws NumberFormatException on anything else.
			position = bundle.getString("position");
			String test,test1,test2,image;
			// Only position "0" gets its own ingredient-heading suffix; every other position
			// reuses the _2 one, so position "7" looks up receipe_integrents_one_2 but
			// receipe_integrents_two_7 and receipe_prepration_7.
			if (position.equalsIgnoreCase("0")) {
				test = "receipe_integrents_one_" + position;
			} else {
				test = "receipe_integrents_one_2";
			}
			test1 = "receipe_integrents_two_" + position;
			test2 = "receipe_prepration_" + position;
			image = "view_" + position;
			// getIdentifier returns 0 when no string of that name exists, and getText(0) then
			// throws Resources.NotFoundException; this lookup has no try around it, so that
			// exception leaves onCreate.
			String testing = (String) getResources().getText(
					getResources().getIdentifier(test, "string", getPackageName()));
			// The two lookups are caught separately, so a missing ingredient string does not stop
			// the preparation lookup; on failure the field just keeps whatever value it already
			// had.
			try {
				integration = getResources()
						.getText(getResources().getIdentifier(test1, "string", getPackageName())).toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				prepration = getResources().getText(getResources().getIdentifier(test2, "string", getPackageName()))
						.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Yields 0 when no drawable named view_<position> exists.
			int imageId = getResources().getIdentifier(image, "drawable", getPackageName());
			Log.v("ReceipedetailPage", "test: " + testing + "\n" + "integration" + integration + "\n prepration: "
					+ prepration);
			Log.v("ReceipeFetail", "position: " + position);
			// Shows "Zutaten " followed by the suffix text; for positions 36 and above this
			// heading is overwritten further down.
			subHeadingOne.setText("Zutaten " + testing);
			if (!integration.equalsIgnoreCase("")) {
				subHeadingOneDetail.setText(integration);
			}

			// The split picks a break point: the first half of the characters, plus the tail up to
			// and including its first dot, goes to the left column, and the rest goes to the
			// right. For "Ab. Cd. Ef." (11 characters) the first half is "Ab. C" and the tail is
			// "d. Ef.". The tail's first dot is at 1, so the left column shows "Ab. Cd." and the
			// right shows "Ef.".
			if (!prepration.equalsIgnoreCase("") && prepration.length() > 0) {
				
				// Split the preparation text into two columns at the first "." after the middle.
				
				int count = 0;
				// The dot count only feeds the log line below; the split itself does not use it.
				for(int x = 0; x <prepration.length(); x++){
		            if(prepration.charAt(x) == '.'){
		                count++;
		            }
		        }
				
				
				Log.v("ReceipeDetail", "count: "+count); // No. of dots in prepration.
				
				// Worked example: with a 101-character text, the first half is characters 0 to 49
				// and the tail starts at 50.
				String fisrtHalf = prepration.substring(0, prepration.length()/2);
				String tempSecondHalf = prepration.substring(prepration.length()/2);
				// indexOf gives -1 when the tail has no dot. Then secoundHalf is empty and
				// thridPart is the whole tail, so the left column holds only the first half.
				int fisrt = tempSecondHalf.indexOf(".");
				Log.v("ReceipeDetail", "fisrt: "+fisrt);
				
				String secoundHalf = tempSecondHalf.substring(0,fisrt+1 );
				// The regex removes a single leading space only; two or more leading spaces leave
				// the rest in place.
				String thridPart = tempSecondHalf.substring(fisrt+1).replaceFirst("^ ", ""); // Removing the first space.
				
				Log.v("ReceipeDetail",	"fisrt: " + fisrtHalf +"\n secound :"+ secoundHalf +"\nthree: " + thridPart);
				// Joining the first half with secoundHalf makes the left column end on a sentence
				// dot, not in the middle of a word.
				subHeadingTwoDetail.setText(""+ fisrtHalf + secoundHalf);
				subHeadingTwoDetailTwo.setText(thridPart);
			}
			
			// For positions 36 and above, testing is emptied first, so the heading ends as
			// "Zutaten: " with nothing after it.
			if (Integer.parseInt(position) >= 36) {
				testing = "";
				subHeadingOne.setText("Zutaten: " + testing);
			}
			// From position 40 on the second sub-heading is hidden and takes no space in the
			// layout.
			if (Integer.parseInt(position) >= 40) {
				subHeadingTwo.setVisibility(View.GONE);
			}
			

			icon.setImageResource(imageId);
			// This switch runs after the split on purpose. For positions 36, 37 and 38 it replaces
			// the split columns and the ingredient text with fixed _tablet1 and _tablet2 strings.
			// Every other position keeps the split result.
			switch (Integer.parseInt(position)) {
			case 36: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_36);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_36_tablet1);
				subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_36_tablet2);
				break;
			}
			case 37: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_37);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_37_tablet1);
				subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_37_tablet2);
				break;
			}
			case 38: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_38);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_38_tablet1);
				subHeadingTwoDetailTwo.setText(R.string.receipe_prepration_38_tablet2);
				break;
			}
			}
			// The Screen extra is compared ignoring case; only the two listed values return
			// through SecondGroupActivity.group, and any other value goes through
			// ThirdGroupActivity.group.
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (screen.equalsIgnoreCase("MPBDayByBay") || screen.equalsIgnoreCase("MPFDayByBay")) {
						SecondGroupActivity.group.back();
					} else {
						ThirdGroupActivity.group.back();
					}
				}

			});
		}else{
			// Single-column branch. The integration and prepration lookups below only reach the
			// log here; the texts shown come from the switch on position.
			headingOne.setTypeface(Utility.getTypeFace45(getApplicationContext()));
			headingOne.setText(bundle.getString("ReceipeName"));
			if (bundle.getString("ReceipeName").contains("mit Minze")) {
				headingOne.setText(getText(R.string.receipe_name_38_receipe));
			} else if (bundle.getString("ReceipeName").contains("mit Limette")) {
				headingOne.setText(getText(R.string.receipe_name_39_receipe));
			} else if (bundle.getString("ReceipeName").contains("mit Gurke")) {
				headingOne.setText(getText(R.string.receipe_name_40_receipe));
			} else if (bundle.getString("ReceipeName").contains("mit Gem\u00fcsesaft")) {
				headingOne.setText(getText(R.string.receipe_name_37_receipe));
			}
			
			position = bundle.getString("position");

			String test,test1,test2,image;
			if (position.equalsIgnoreCase("0")) {
				test = "receipe_integrents_one_" + position;
			} else {
				test = "receipe_integrents_one_2";
			}
			test1 = "receipe_integrents_two_" + position;
			test2 = "receipe_prepration_" + position;
			image = "view_" + position;
			String testing = (String) getResources().getText(
					getResources().getIdentifier(test, "string", getPackageName()));
			try {
				// Unlike the two-column branch, this uses getString; it needs the same resource id
				// rules as getText above.
				integration = getResources().getString(getResources().getIdentifier(test1, "string", getPackageName()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				prepration = getResources().getText(getResources().getIdentifier(test2, "string", getPackageName()))
						.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			int imageId = getResources().getIdentifier(image, "drawable", getPackageName());
			Log.v("ReceipedetailPage", "test: " + testing + "\n" + "integration" + integration + "\n prepration: "
					+ prepration);
			Log.v("ReceipeFetail", "position: " + position);

			subHeadingOne.setText("Zutaten " + testing);
			// Made visible before the position checks, so the GONE set for positions 40 and above
			// still wins.
			subHeadingTwo.setVisibility(View.VISIBLE);

			// Same rule as the two-column branch: from 36 on, the heading suffix is dropped and
			// only "Zutaten: " remains.
			if (Integer.parseInt(position) >= 36) {
				testing = "";
				subHeadingOne.setText("Zutaten: " + testing);
			}
			if (Integer.parseInt(position) >= 40) {
				subHeadingTwo.setVisibility(View.GONE);
			}
			

			// Each position from 0 to 42 maps to its own pair of ingredient and preparation
			// strings. Any other number, such as 43 or -1, falls to the default and shows position
			// 0's texts.
			switch (Integer.parseInt(position)) {
			case 0: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_0);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_0);
				break;
			}
			case 1: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_1);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_1);
				break;
			}
			case 2: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_2);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_2);
				break;
			}
			case 3: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_3);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_3);
				break;
			}
			case 4: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_4);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_4);
				break;
			}
			case 5: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_5);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_5);
				break;
			}
			case 6: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_6);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_6);
				break;
			}
			case 7: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_7);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_7);
				break;
			}
			case 8: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_8);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_8);
				break;
			}
			case 9: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_9);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_9);
				break;
			}
			case 10: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_10);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_10);
				break;
			}
			case 11: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_11);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_11);
				break;
			}
			case 12: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_12);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_12);
				break;
			}
			case 13: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_13);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_13);
				break;
			}
			case 14: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_14);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_14);
				break;
			}
			case 15: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_15);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_15);
				break;
			}
			case 16: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_16);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_16);
				break;
			}
			case 17: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_17);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_17);
				break;
			}
			case 18: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_18);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_18);
				break;
			}
			case 19: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_19);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_19);
				break;
			}
			case 20: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_20);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_20);
				break;
			}
			case 21: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_21);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_21);
				break;
			}
			case 22: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_22);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_22);
				break;
			}
			case 23: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_23);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_23);
				break;
			}
			case 24: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_24);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_24);
				break;
			}
			case 25: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_25);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_25);
				break;
			}
			case 26: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_26);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_26);
				break;
			}
			case 27: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_27);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_27);
				break;
			}
			case 28: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_28);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_28);
				break;
			}
			case 29: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_29);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_29);
				break;
			}
			case 30: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_30);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_30);
				break;
			}
			case 31: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_31);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_31);
				break;
			}
			case 32: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_32);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_32);
				break;
			}
			case 33: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_33);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_33);
				break;
			}
			case 34: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_34);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_34);
				break;
			}
			case 35: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_35);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_35);
				break;
			}
			case 36: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_36);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_36);
				break;
			}
			case 37: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_37);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_37);
				break;
			}
			case 38: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_38);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_38);
				break;
			}
			case 39: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_39);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_39);
				break;
			}
			case 40: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_40);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_40);
				break;
			}
			case 41: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_41);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_41);
				break;
			}
			case 42: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_42);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_42);
				break;
			}
			default: {
				subHeadingOneDetail.setText(R.string.receipe_integrents_two_0);
				subHeadingTwoDetail.setText(R.string.receipe_prepration_0);
			}
			}

			// Uses the drawable id looked up from view_<position> earlier, so the icon follows the
			// same position as the texts.
			icon.setImageResource(imageId);
			// Same routing as the two-column branch: the Screen extra picks which activity group
			// handles the back arrow.
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (screen.equalsIgnoreCase("MPBDayByBay") || screen.equalsIgnoreCase("MPFDayByBay")) {
						SecondGroupActivity.group.back();
					} else {
						ThirdGroupActivity.group.back();
					}
				}

			});
		}
	}

	/**
	 * Handles only the first back press (repeat count 0) and consumes it by returning true. It
	 * always routes through ThirdGroupActivity.group.backDevice(), whatever the Screen extra says,
	 * unlike the on-screen arrow. Held-key repeats and all other keys go to the default Activity
	 * handling.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			ThirdGroupActivity.group.backDevice();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
