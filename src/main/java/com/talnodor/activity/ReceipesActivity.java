/*
 * Shows a list of recipes and opens a detail screen for the chosen one inside a hosting group
 * activity. onCreate loads four asset typefaces and inflates receipes_screen, and whether that
 * layout contains a ListView with id list picks the mode. With a list, a ReceipeAdapter builds
 * rows from resource arrays and an item listener handles taps. Without one, 43 fixed
 * RelativeLayouts get this activity as click listener and callSetTypeface styles their text. Both
 * paths write ReceipeName, position and Screen into the shared bundle field, start
 * ReceipeDetailPPageActivity through ThirdGroupActivity.group's LocalActivityManager under the id
 * "show_city", and pass its decor view to the group's replaceView.
 */
package com.talnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Runs as a child screen of ThirdGroupActivity.group, a static field. Navigation and back handling
 * call it directly, so it must be set before any tap or back key reaches this activity.
 */
public class ReceipesActivity extends Activity implements View.OnClickListener {
	/**
	 * Null means the inflated layout has no ListView and the fixed-row mode is active. onClick
	 * checks this field to decide whether to handle a tap.
	 */
	private ListView list;
	/**
	 * Filled once in onCreate. typeface45 goes on header views in both modes, and typeface55 goes
	 * on all other text this class styles.
	 */
	private Typeface typeface45;
	private Typeface typeface55;
	private Typeface typeface75;
	private Typeface typeface97;
	/**
	 * One Bundle shared by every tap. Each tap overwrites the same three keys before an Intent is
	 * built, so the detail screen always receives the latest choice rather than a merge of earlier
	 * ones.
	 */
	private Bundle bundle;
	/**
	 * Hold the 43 tappable rows of the fixed layout. They are written and wired in onCreate and
	 * not read anywhere else in this class.
	 */
	private RelativeLayout layout_1, layout_2, layout_3, layout_4;
	private RelativeLayout layout_5, layout_6, layout_7, layout_8;
	private RelativeLayout layout_9, layout_10, layout_11, layout_12;
	private RelativeLayout layout_13, layout_14, layout_15, layout_16;
	private RelativeLayout layout_18, layout_17, layout_19, layout_20;
	private RelativeLayout layout_21, layout_22, layout_23, layout_24;
	private RelativeLayout layout_25, layout_26, layout_27, layout_28;
	private RelativeLayout layout_29, layout_30, layout_31, layout_32;
	private RelativeLayout layout_33, layout_34, layout_35, layout_36;
	private RelativeLayout layout_37, layout_38, layout_39, layout_40;
	private RelativeLayout layout_41, layout_42, layout_43;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before any listener is attached, because both click paths write into it without
		// a null check.
		bundle = new Bundle();
		// Fonts are loaded before setContentView, so the adapter and callSetTypeface can apply
		// them as soon as views exist. A font file missing from assets fails here, before any
		// layout is shown.
		typeface55 = Typeface.createFromAsset(this.getAssets(),
				"fonts/LTe50259.ttf");
		typeface75 = Typeface.createFromAsset(this.getAssets(),
				"fonts/LTe50261.ttf");
		typeface45 = Typeface.createFromAsset(this.getAssets(),
				"fonts/LTe50263.ttf");
		typeface97 = Typeface.createFromAsset(this.getAssets(),
				"fonts/LTe50928.ttf");

		// The same layout name can resolve to different files per resource configuration. The
		// lookup below tells the two variants apart by whether a ListView with id list is present.
		setContentView(R.layout.receipes_screen);
		list = (ListView) findViewById(R.id.list);
		// Fixed-row mode: each recipe row is its own view in the layout, so there is no adapter.
		if (list == null) {
			// If any id below is absent from the layout, findViewById returns null and
			// setOnClickListener throws. The catch only prints the trace, so rows after the
			// missing one stay untappable and callSetTypeface is skipped.
			try {

				// Ids receipe_1 to receipe_43 line up with the positions "0" to "42" that onClick
				// sends. Adding a row means a new field, a new line here and a new case there.
				layout_1 = (RelativeLayout) findViewById(R.id.receipe_1);
				layout_1.setOnClickListener(this);
				layout_2 = (RelativeLayout) findViewById(R.id.receipe_2);
				layout_2.setOnClickListener(this);
				layout_3 = (RelativeLayout) findViewById(R.id.receipe_3);
				layout_3.setOnClickListener(this);
				layout_4 = (RelativeLayout) findViewById(R.id.receipe_4);
				layout_4.setOnClickListener(this);
				layout_5 = (RelativeLayout) findViewById(R.id.receipe_5);
				layout_5.setOnClickListener(this);
				layout_6 = (RelativeLayout) findViewById(R.id.receipe_6);
				layout_6.setOnClickListener(this);
				layout_7 = (RelativeLayout) findViewById(R.id.receipe_7);
				layout_7.setOnClickListener(this);
				layout_8 = (RelativeLayout) findViewById(R.id.receipe_8);
				layout_8.setOnClickListener(this);
				layout_9 = (RelativeLayout) findViewById(R.id.receipe_9);
				layout_9.setOnClickListener(this);
				layout_10 = (RelativeLayout) findViewById(R.id.receipe_10);
				layout_10.setOnClickListener(this);
				layout_11 = (RelativeLayout) findViewById(R.id.receipe_11);
				layout_11.setOnClickListener(this);
				layout_12 = (RelativeLayout) findViewById(R.id.receipe_12);
				layout_12.setOnClickListener(this);
				layout_13 = (RelativeLayout) findViewById(R.id.receipe_13);
				layout_13.setOnClickListener(this);
				layout_14 = (RelativeLayout) findViewById(R.id.receipe_14);
				layout_14.setOnClickListener(this);
				layout_15 = (RelativeLayout) findViewById(R.id.receipe_15);
				layout_15.setOnClickListener(this);
				layout_16 = (RelativeLayout) findViewById(R.id.receipe_16);
				layout_16.setOnClickListener(this);
				layout_17 = (RelativeLayout) findViewById(R.id.receipe_17);
				layout_17.setOnClickListener(this);
				layout_18 = (RelativeLayout) findViewById(R.id.receipe_18);
				layout_18.setOnClickListener(this);
				layout_19 = (RelativeLayout) findViewById(R.id.receipe_19);
				layout_19.setOnClickListener(this);
				layout_20 = (RelativeLayout) findViewById(R.id.receipe_20);
				layout_20.setOnClickListener(this);
				layout_21 = (RelativeLayout) findViewById(R.id.receipe_21);
				layout_21.setOnClickListener(this);
				layout_22 = (RelativeLayout) findViewById(R.id.receipe_22);
				layout_22.setOnClickListener(this);
				layout_23 = (RelativeLayout) findViewById(R.id.receipe_23);
				layout_23.setOnClickListener(this);
				layout_24 = (RelativeLayout) findViewById(R.id.receipe_24);
				layout_24.setOnClickListener(this);
				layout_25 = (RelativeLayout) findViewById(R.id.receipe_25);
				layout_25.setOnClickListener(this);
				layout_26 = (RelativeLayout) findViewById(R.id.receipe_26);
				layout_26.setOnClickListener(this);
				layout_27 = (RelativeLayout) findViewById(R.id.receipe_27);
				layout_27.setOnClickListener(this);
				layout_28 = (RelativeLayout) findViewById(R.id.receipe_28);
				layout_28.setOnClickListener(this);
				layout_29 = (RelativeLayout) findViewById(R.id.receipe_29);
				layout_29.setOnClickListener(this);
				layout_30 = (RelativeLayout) findViewById(R.id.receipe_30);
				layout_30.setOnClickListener(this);
				layout_31 = (RelativeLayout) findViewById(R.id.receipe_31);
				layout_31.setOnClickListener(this);
				layout_32 = (RelativeLayout) findViewById(R.id.receipe_32);
				layout_32.setOnClickListener(this);
				layout_33 = (RelativeLayout) findViewById(R.id.receipe_33);
				layout_33.setOnClickListener(this);
				layout_34 = (RelativeLayout) findViewById(R.id.receipe_34);
				layout_34.setOnClickListener(this);
				layout_35 = (RelativeLayout) findViewById(R.id.receipe_35);
				layout_35.setOnClickListener(this);
				layout_36 = (RelativeLayout) findViewById(R.id.receipe_36);
				layout_36.setOnClickListener(this);
				layout_37 = (RelativeLayout) findViewById(R.id.receipe_37);
				layout_37.setOnClickListener(this);
				layout_38 = (RelativeLayout) findViewById(R.id.receipe_38);
				layout_38.setOnClickListener(this);
				layout_39 = (RelativeLayout) findViewById(R.id.receipe_39);
				layout_39.setOnClickListener(this);
				layout_40 = (RelativeLayout) findViewById(R.id.receipe_40);
				layout_40.setOnClickListener(this);
				layout_41 = (RelativeLayout) findViewById(R.id.receipe_41);
				layout_41.setOnClickListener(this);
				layout_42 = (RelativeLayout) findViewById(R.id.receipe_42);
				layout_42.setOnClickListener(this);
				layout_43 = (RelativeLayout) findViewById(R.id.receipe_43);
				layout_43.setOnClickListener(this);
				// Called after every row has its listener, so a missing text view inside
				// callSetTypeface cannot leave rows unwired.
				callSetTypeface();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// List mode: rows come from resource arrays, and one anonymous item listener replaces
			// the per-row cases in onClick.
			ReceipeAdapter adapter = new ReceipeAdapter(this);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {

					// The adapter's getItem returns the heading string at that index, so
					// ReceipeName is the text shown in textOne of the tapped row.
					bundle.putString("ReceipeName", list.getAdapter()
							.getItem(position).toString());
					// The position is stored as a decimal string, for example a tap on the fourth
					// row gives "3". That matches the fixed-row mode, where receipe_4 also sends
					// "3", so the detail screen sees one format from both modes.
					bundle.putString("position", Integer.toString(position));
					// The same Screen tag is sent from both modes, so the receiver cannot tell
					// list taps from fixed-row taps by this key.
					bundle.putString("Screen", "ReceipeActivity");
					// This repeats callReceipeDeatil inline. A change to the navigation steps must
					// be made in both places.
					Intent i = new Intent(ReceipesActivity.this,
							ReceipeDetailPPageActivity.class)
							.putExtras(bundle);
					// With FLAG_ACTIVITY_CLEAR_TOP, LocalActivityManager destroys any activity
					// already running under "show_city" and starts a new one. Each tap therefore
					// opens a fresh detail screen with the new extras instead of reusing the old
					// one.
					View view = ThirdGroupActivity.group
							.getLocalActivityManager()
							.startActivity("show_city",
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
							.getDecorView();
					// The decor view of the new child activity is handed to the group, which
					// decides how it replaces the current content.
					ThirdGroupActivity.group.replaceView(view);
				}
			});
		}
	}

	/**
	 * Runs only in fixed-row mode, after the rows are wired. It looks up each text view by id,
	 * sets its font and replaces the text of some views with an underlined "zum Rezept" label. Any
	 * id missing from the layout throws a NullPointerException, which the catch in onCreate
	 * absorbs. Every view after that point then keeps its default font.
	 */
	private void callSetTypeface() {
		// The header uses typeface45 and the sub header typeface55, the same pairing the adapter
		// applies to the first list row.
		TextView receipe_header = (TextView)findViewById(R.id.receipe_header);
		receipe_header.setTypeface(typeface45);

		TextView receipe_sub_header = (TextView)findViewById(R.id.receipe_sub_header);
		receipe_sub_header.setTypeface(typeface55);

		TextView textOne = (TextView)findViewById(R.id.text_one);
		textOne.setTypeface(typeface55);
		TextView textTwo = (TextView)findViewById(R.id.text_two);
		textTwo.setTypeface(typeface55);
		TextView text_3 = (TextView)findViewById(R.id.text_three);
		// One underlined label is built here and reused for every link-style view below. The span
		// covers index 0 to length(), so all ten characters are underlined.
		SpannableString contentUnderline = new SpannableString("zum Rezept");
		contentUnderline.setSpan(new UnderlineSpan(), 0,
				contentUnderline.length(), 0);
		// setText overwrites whatever text the layout gave text_three, so the label comes from
		// code, not from the layout.
		text_3.setText(contentUnderline);
		text_3.setTypeface(typeface55);
		// text_one_45 and text_129 sit outside the numbered run that follows and only get the
		// font, not the underlined label.
		TextView text_one_45 = (TextView)findViewById(R.id.text_one_45);
		text_one_45.setTypeface(typeface55);

		TextView text_129 = (TextView)findViewById(R.id.text_129);
		text_129.setTypeface(typeface55);

		TextView subHeadingTwoDetail4 = (TextView)findViewById(R.id.text_four);
		subHeadingTwoDetail4.setTypeface(typeface55);

		TextView subHeadingTwoDetail5 = (TextView)findViewById(R.id.text_five);
		subHeadingTwoDetail5.setTypeface(typeface55);

		// From here on, the underlined label falls on text_six and every third view up to text_45.
		// After that the step shifts: text_47, then text_50 to text_59, then text_63 to text_81,
		// then text_83 onward in steps of three to text_128. Check the layout, not the pattern,
		// before changing which view gets the label.
		TextView subHeadingTwoDetail6 = (TextView)findViewById(R.id.text_six);
		subHeadingTwoDetail6.setTypeface(typeface55);
		subHeadingTwoDetail6.setText(contentUnderline);

		TextView subHeadingTwoDetail7 = (TextView)findViewById(R.id.text_seven);
		subHeadingTwoDetail7.setTypeface(typeface55);

		TextView subHeadingTwoDetail8 = (TextView)findViewById(R.id.text_eight);
		subHeadingTwoDetail8.setTypeface(typeface55);

		TextView subHeadingTwoDetail9 = (TextView)findViewById(R.id.text_nine);
		subHeadingTwoDetail9.setText(contentUnderline);
		subHeadingTwoDetail9.setTypeface(typeface55);

		TextView subHeadingTwoDetail10 = (TextView)findViewById(R.id.text_ten);
		subHeadingTwoDetail10.setTypeface(typeface55);

		TextView subHeadingTwoDetail11 = (TextView)findViewById(R.id.text_eleven);
		subHeadingTwoDetail11.setTypeface(typeface55);

		TextView subHeadingTwoDetail12 = (TextView)findViewById(R.id.text_twelve);
		subHeadingTwoDetail12.setText(contentUnderline);
		subHeadingTwoDetail12.setTypeface(typeface55);

		TextView subHeadingTwoDetail13 = (TextView)findViewById(R.id.text_thirteen);
		subHeadingTwoDetail13.setTypeface(typeface55);

		TextView subHeadingTwoDetail14 = (TextView)findViewById(R.id.text_fourteen);
		subHeadingTwoDetail14.setTypeface(typeface55);

		TextView subHeadingTwoDetail15 = (TextView)findViewById(R.id.text_15);
		subHeadingTwoDetail15.setTypeface(typeface55);
		subHeadingTwoDetail15.setText(contentUnderline);

		TextView subHeadingTwoDetail16 = (TextView)findViewById(R.id.text_16);
		subHeadingTwoDetail16.setTypeface(typeface55);

		TextView subHeadingTwoDetail17 = (TextView)findViewById(R.id.text_17);
		subHeadingTwoDetail17.setTypeface(typeface55);

		TextView subHeadingTwoDetail18 = (TextView)findViewById(R.id.text_18);
		subHeadingTwoDetail18.setText(contentUnderline);
		subHeadingTwoDetail18.setTypeface(typeface55);

		TextView subHeadingTwoDetail19 = (TextView)findViewById(R.id.text_19);
		subHeadingTwoDetail19.setTypeface(typeface55);

		TextView subHeadingTwoDetail20 = (TextView)findViewById(R.id.text_20);
		subHeadingTwoDetail20.setTypeface(typeface55);

		TextView subHeadingTwoDetail21 = (TextView)findViewById(R.id.text_21);
		subHeadingTwoDetail21.setText(contentUnderline);
		subHeadingTwoDetail21.setTypeface(typeface55);

		TextView subHeadingTwoDetail22 = (TextView)findViewById(R.id.text_22);
		subHeadingTwoDetail22.setTypeface(typeface55);

		TextView subHeadingTwoDetail23 = (TextView)findViewById(R.id.text_23);
		subHeadingTwoDetail23.setTypeface(typeface55);

		TextView subHeadingTwoDetail24 = (TextView)findViewById(R.id.text_24);
		subHeadingTwoDetail24.setText(contentUnderline);
		subHeadingTwoDetail24.setTypeface(typeface55);

		TextView subHeadingTwoDetail25 = (TextView)findViewById(R.id.text_25);
		subHeadingTwoDetail25.setTypeface(typeface55);

		TextView subHeadingTwoDetail26 = (TextView)findViewById(R.id.text_26);
		subHeadingTwoDetail26.setTypeface(typeface55);

		TextView subHeadingTwoDetail27 = (TextView)findViewById(R.id.text_27);
		subHeadingTwoDetail27.setText(contentUnderline);
		subHeadingTwoDetail27.setTypeface(typeface55);

		TextView subHeadingTwoDetail28 = (TextView)findViewById(R.id.text_28);
		subHeadingTwoDetail28.setTypeface(typeface55);

		TextView subHeadingTwoDetail29 = (TextView)findViewById(R.id.text_29);
		subHeadingTwoDetail29.setTypeface(typeface55);

		TextView subHeadingTwoDetail30 = (TextView)findViewById(R.id.text_30);
		subHeadingTwoDetail30.setText(contentUnderline);
		subHeadingTwoDetail30.setTypeface(typeface55);

		TextView subHeadingTwoDetail31 = (TextView)findViewById(R.id.text_31);
		subHeadingTwoDetail31.setTypeface(typeface55);

		TextView subHeadingTwoDetail32 = (TextView)findViewById(R.id.text_32);
		subHeadingTwoDetail32.setTypeface(typeface55);

		TextView subHeadingTwoDetail33 = (TextView)findViewById(R.id.text_33);
		subHeadingTwoDetail33.setText(contentUnderline);
		subHeadingTwoDetail33.setTypeface(typeface55);

		TextView subHeadingTwoDetail34 = (TextView)findViewById(R.id.text_34);
		subHeadingTwoDetail34.setTypeface(typeface55);

		TextView subHeadingTwoDetail35 = (TextView)findViewById(R.id.text_35);
		subHeadingTwoDetail35.setTypeface(typeface55);

		TextView subHeadingTwoDetail36 = (TextView)findViewById(R.id.text_36);
		subHeadingTwoDetail36.setText(contentUnderline);
		subHeadingTwoDetail36.setTypeface(typeface55);

		TextView subHeadingTwoDetail37 = (TextView)findViewById(R.id.text_37);
		subHeadingTwoDetail37.setTypeface(typeface55);

		TextView subHeadingTwoDetail38 = (TextView)findViewById(R.id.text_38);
		subHeadingTwoDetail38.setTypeface(typeface55);

		TextView subHeadingTwoDetail39 = (TextView)findViewById(R.id.text_39);
		subHeadingTwoDetail39.setText(contentUnderline);
		subHeadingTwoDetail39.setTypeface(typeface55);

		TextView subHeadingTwoDetail40 = (TextView)findViewById(R.id.text_40);
		subHeadingTwoDetail40.setTypeface(typeface55);

		TextView subHeadingTwoDetail41 = (TextView)findViewById(R.id.text_41);
		subHeadingTwoDetail41.setTypeface(typeface55);

		TextView subHeadingTwoDetail42 = (TextView)findViewById(R.id.text_42);
		subHeadingTwoDetail42.setText(contentUnderline);
		subHeadingTwoDetail42.setTypeface(typeface55);

		TextView subHeadingTwoDetail43 = (TextView)findViewById(R.id.text_43);
		subHeadingTwoDetail43.setTypeface(typeface55);

		TextView subHeadingTwoDetail44 = (TextView)findViewById(R.id.text_44);
		subHeadingTwoDetail44.setTypeface(typeface55);

		TextView subHeadingTwoDetail45 = (TextView)findViewById(R.id.text_45);
		subHeadingTwoDetail45.setText(contentUnderline);
		subHeadingTwoDetail45.setTypeface(typeface55);

		TextView subHeadingTwoDetail46 = (TextView)findViewById(R.id.text_46);
		subHeadingTwoDetail46.setTypeface(typeface55);

		// Here the underlined view is text_47, two after text_45 instead of three.
		TextView subHeadingTwoDetail47 = (TextView)findViewById(R.id.text_47);
		subHeadingTwoDetail47.setText(contentUnderline);
		subHeadingTwoDetail47.setTypeface(typeface55);

		TextView subHeadingTwoDetail48 = (TextView)findViewById(R.id.text_48);
		subHeadingTwoDetail48.setTypeface(typeface55);

		TextView subHeadingTwoDetail49 = (TextView)findViewById(R.id.text_49);
		subHeadingTwoDetail49.setTypeface(typeface55);

		TextView subHeadingTwoDetail50 = (TextView)findViewById(R.id.text_50);
		subHeadingTwoDetail50.setTypeface(typeface55);
		subHeadingTwoDetail50.setText(contentUnderline);

		TextView subHeadingTwoDetail51 = (TextView)findViewById(R.id.text_51);
		subHeadingTwoDetail51.setTypeface(typeface55);

		TextView subHeadingTwoDetail52 = (TextView)findViewById(R.id.text_52);
		subHeadingTwoDetail52.setTypeface(typeface55);

		TextView subHeadingTwoDetail53 = (TextView)findViewById(R.id.text_53);
		subHeadingTwoDetail53.setText(contentUnderline);
		subHeadingTwoDetail53.setTypeface(typeface55);

		TextView subHeadingTwoDetail54 = (TextView)findViewById(R.id.text_54);
		subHeadingTwoDetail54.setTypeface(typeface55);

		TextView subHeadingTwoDetail55 = (TextView)findViewById(R.id.text_55);
		subHeadingTwoDetail55.setTypeface(typeface55);

		TextView subHeadingTwoDetail56 = (TextView)findViewById(R.id.text_56);
		subHeadingTwoDetail56.setText(contentUnderline);
		subHeadingTwoDetail56.setTypeface(typeface55);

		TextView subHeadingTwoDetail57 = (TextView)findViewById(R.id.text_57);
		subHeadingTwoDetail57.setTypeface(typeface55);

		TextView subHeadingTwoDetail58 = (TextView)findViewById(R.id.text_58);
		subHeadingTwoDetail58.setTypeface(typeface55);

		TextView subHeadingTwoDetail59 = (TextView)findViewById(R.id.text_59);
		subHeadingTwoDetail59.setText(contentUnderline);
		subHeadingTwoDetail59.setTypeface(typeface55);

		TextView subHeadingTwoDetail60 = (TextView)findViewById(R.id.text_60);
		subHeadingTwoDetail60.setTypeface(typeface55);

		TextView subHeadingTwoDetail61 = (TextView)findViewById(R.id.text_61);
		subHeadingTwoDetail61.setTypeface(typeface55);

		// There is no lookup for text_62 in this method, so that id, if it exists, keeps its
		// layout font and text.
		TextView subHeadingTwoDetail63 = (TextView)findViewById(R.id.text_63);
		subHeadingTwoDetail63.setText(contentUnderline);
		subHeadingTwoDetail63.setTypeface(typeface55);

		TextView subHeadingTwoDetail64 = (TextView)findViewById(R.id.text_64);
		subHeadingTwoDetail64.setTypeface(typeface55);

		TextView subHeadingTwoDetail65 = (TextView)findViewById(R.id.text_65);
		subHeadingTwoDetail65.setTypeface(typeface55);

		TextView subHeadingTwoDetail66 = (TextView)findViewById(R.id.text_66);
		subHeadingTwoDetail66.setText(contentUnderline);
		subHeadingTwoDetail66.setTypeface(typeface55);

		TextView subHeadingTwoDetail67 = (TextView)findViewById(R.id.text_67);
		subHeadingTwoDetail67.setTypeface(typeface55);

		TextView subHeadingTwoDetail68 = (TextView)findViewById(R.id.text_68);
		subHeadingTwoDetail68.setTypeface(typeface55);

		TextView subHeadingTwoDetail69 = (TextView)findViewById(R.id.text_69);
		subHeadingTwoDetail69.setText(contentUnderline);
		subHeadingTwoDetail69.setTypeface(typeface55);

		TextView subHeadingTwoDetail70 = (TextView)findViewById(R.id.text_70);
		subHeadingTwoDetail70.setTypeface(typeface55);

		TextView subHeadingTwoDetail71 = (TextView)findViewById(R.id.text_71);
		subHeadingTwoDetail71.setTypeface(typeface55);

		TextView subHeadingTwoDetail72 = (TextView)findViewById(R.id.text_72);
		subHeadingTwoDetail72.setText(contentUnderline);
		subHeadingTwoDetail72.setTypeface(typeface55);

		TextView subHeadingTwoDetail73 = (TextView)findViewById(R.id.text_73);
		subHeadingTwoDetail73.setTypeface(typeface55);

		TextView subHeadingTwoDetail74 = (TextView)findViewById(R.id.text_74);
		subHeadingTwoDetail74.setTypeface(typeface55);

		TextView subHeadingTwoDetail75 = (TextView)findViewById(R.id.text_75);
		subHeadingTwoDetail75.setText(contentUnderline);
		subHeadingTwoDetail75.setTypeface(typeface55);

		TextView subHeadingTwoDetail76 = (TextView)findViewById(R.id.text_76);
		subHeadingTwoDetail76.setTypeface(typeface55);

		TextView subHeadingTwoDetail77 = (TextView)findViewById(R.id.text_77);
		subHeadingTwoDetail77.setTypeface(typeface55);

		TextView subHeadingTwoDetail78 = (TextView)findViewById(R.id.text_78);
		subHeadingTwoDetail78.setText(contentUnderline);
		subHeadingTwoDetail78.setTypeface(typeface55);

		TextView subHeadingTwoDetail79 = (TextView)findViewById(R.id.text_79);
		subHeadingTwoDetail79.setTypeface(typeface55);

		TextView subHeadingTwoDetail80 = (TextView)findViewById(R.id.text_80);
		subHeadingTwoDetail80.setTypeface(typeface55);

		TextView subHeadingTwoDetail81 = (TextView)findViewById(R.id.text_81);
		subHeadingTwoDetail81.setText(contentUnderline);
		subHeadingTwoDetail81.setTypeface(typeface55);

		TextView subHeadingTwoDetail82 = (TextView)findViewById(R.id.text_82);
		subHeadingTwoDetail82.setTypeface(typeface55);

		// text_83 gets the label two after text_81, and the step of three resumes from here to
		// text_128.
		TextView subHeadingTwoDetail83 = (TextView)findViewById(R.id.text_83);
		subHeadingTwoDetail83.setTypeface(typeface55);
		subHeadingTwoDetail83.setText(contentUnderline);

		TextView subHeadingTwoDetail84 = (TextView)findViewById(R.id.text_84);
		subHeadingTwoDetail84.setTypeface(typeface55);

		TextView subHeadingTwoDetail85 = (TextView)findViewById(R.id.text_85);
		subHeadingTwoDetail85.setTypeface(typeface55);

		TextView subHeadingTwoDetail86 = (TextView)findViewById(R.id.text_86);
		subHeadingTwoDetail86.setText(contentUnderline);
		subHeadingTwoDetail86.setTypeface(typeface55);

		TextView subHeadingTwoDetail87 = (TextView)findViewById(R.id.text_87);
		subHeadingTwoDetail87.setTypeface(typeface55);

		TextView subHeadingTwoDetail88 = (TextView)findViewById(R.id.text_88);
		subHeadingTwoDetail88.setTypeface(typeface55);

		TextView subHeadingTwoDetail89 = (TextView)findViewById(R.id.text_89);
		subHeadingTwoDetail89.setText(contentUnderline);
		subHeadingTwoDetail89.setTypeface(typeface55);

		TextView subHeadingTwoDetail90 = (TextView)findViewById(R.id.text_90);
		subHeadingTwoDetail90.setTypeface(typeface55);

		TextView subHeadingTwoDetail91 = (TextView)findViewById(R.id.text_91);
		subHeadingTwoDetail91.setTypeface(typeface55);

		TextView subHeadingTwoDetail92 = (TextView)findViewById(R.id.text_92);
		subHeadingTwoDetail92.setTypeface(typeface55);
		subHeadingTwoDetail92.setText(contentUnderline);

		TextView subHeadingTwoDetail93 = (TextView)findViewById(R.id.text_93);
		subHeadingTwoDetail93.setTypeface(typeface55);

		TextView subHeadingTwoDetail94 = (TextView)findViewById(R.id.text_94);
		subHeadingTwoDetail94.setTypeface(typeface55);

		TextView subHeadingTwoDetail95 = (TextView)findViewById(R.id.text_95);
		subHeadingTwoDetail95.setText(contentUnderline);
		subHeadingTwoDetail95.setTypeface(typeface55);

		TextView subHeadingTwoDetail96 = (TextView)findViewById(R.id.text_96);
		subHeadingTwoDetail96.setTypeface(typeface55);

		TextView subHeadingTwoDetail97 = (TextView)findViewById(R.id.text_97);
		subHeadingTwoDetail97.setTypeface(typeface55);

		TextView subHeadingTwoDetail98 = (TextView)findViewById(R.id.text_98);
		subHeadingTwoDetail98.setText(contentUnderline);
		subHeadingTwoDetail98.setTypeface(typeface55);

		TextView subHeadingTwoDetail99 = (TextView)findViewById(R.id.text_99);
		subHeadingTwoDetail99.setTypeface(typeface55);

		TextView subHeadingTwoDetail100 = (TextView)findViewById(R.id.text_100);
		subHeadingTwoDetail100.setTypeface(typeface55);

		TextView subHeadingTwoDetail101 = (TextView)findViewById(R.id.text_101);
		subHeadingTwoDetail101.setText(contentUnderline);
		subHeadingTwoDetail101.setTypeface(typeface55);

		TextView subHeadingTwoDetail102 = (TextView)findViewById(R.id.text_102);
		subHeadingTwoDetail102.setTypeface(typeface55);

		TextView subHeadingTwoDetail103 = (TextView)findViewById(R.id.text_103);
		subHeadingTwoDetail103.setTypeface(typeface55);

		TextView subHeadingTwoDetail104 = (TextView)findViewById(R.id.text_104);
		subHeadingTwoDetail104.setText(contentUnderline);
		subHeadingTwoDetail104.setTypeface(typeface55);

		TextView subHeadingTwoDetail105 = (TextView)findViewById(R.id.text_105);
		subHeadingTwoDetail105.setTypeface(typeface55);

		TextView subHeadingTwoDetail106 = (TextView)findViewById(R.id.text_106);
		subHeadingTwoDetail106.setTypeface(typeface55);

		TextView subHeadingTwoDetail107 = (TextView)findViewById(R.id.text_107);
		subHeadingTwoDetail107.setText(contentUnderline);
		subHeadingTwoDetail107.setTypeface(typeface55);

		TextView subHeadingTwoDetail108 = (TextView)findViewById(R.id.text_108);
		subHeadingTwoDetail108.setTypeface(typeface55);

		TextView subHeadingTwoDetail109 = (TextView)findViewById(R.id.text_109);
		subHeadingTwoDetail109.setTypeface(typeface55);

		TextView subHeadingTwoDetail110 = (TextView)findViewById(R.id.text_110);
		subHeadingTwoDetail110.setText(contentUnderline);
		subHeadingTwoDetail110.setTypeface(typeface55);

		TextView subHeadingTwoDetail111 = (TextView)findViewById(R.id.text_111);
		subHeadingTwoDetail111.setTypeface(typeface55);

		TextView subHeadingTwoDetail112 = (TextView)findViewById(R.id.text_112);
		subHeadingTwoDetail112.setTypeface(typeface55);

		TextView subHeadingTwoDetail113 = (TextView)findViewById(R.id.text_113);
		subHeadingTwoDetail113.setText(contentUnderline);
		subHeadingTwoDetail113.setTypeface(typeface55);

		TextView subHeadingTwoDetail114 = (TextView)findViewById(R.id.text_114);
		subHeadingTwoDetail114.setTypeface(typeface55);

		TextView subHeadingTwoDetail115 = (TextView)findViewById(R.id.text_115);
		subHeadingTwoDetail115.setTypeface(typeface55);

		TextView subHeadingTwoDetail116 = (TextView)findViewById(R.id.text_116);
		subHeadingTwoDetail116.setText(contentUnderline);
		subHeadingTwoDetail116.setTypeface(typeface55);

		TextView subHeadingTwoDetail117 = (TextView)findViewById(R.id.text_117);
		subHeadingTwoDetail117.setTypeface(typeface55);

		TextView subHeadingTwoDetail118 = (TextView)findViewById(R.id.text_118);
		subHeadingTwoDetail118.setTypeface(typeface55);

		TextView subHeadingTwoDetail119 = (TextView)findViewById(R.id.text_119);
		subHeadingTwoDetail119.setText(contentUnderline);
		subHeadingTwoDetail119.setTypeface(typeface55);

		TextView subHeadingTwoDetail120 = (TextView)findViewById(R.id.text_120);
		subHeadingTwoDetail120.setTypeface(typeface55);

		TextView subHeadingTwoDetail121 = (TextView)findViewById(R.id.text_121);
		subHeadingTwoDetail121.setTypeface(typeface55);

		TextView subHeadingTwoDetail122 = (TextView)findViewById(R.id.text_122);
		subHeadingTwoDetail122.setText(contentUnderline);
		subHeadingTwoDetail122.setTypeface(typeface55);

		TextView subHeadingTwoDetail123 = (TextView)findViewById(R.id.text_123);
		subHeadingTwoDetail123.setTypeface(typeface55);

		TextView subHeadingTwoDetail124 = (TextView)findViewById(R.id.text_124);
		subHeadingTwoDetail124.setTypeface(typeface55);

		TextView subHeadingTwoDetail125 = (TextView)findViewById(R.id.text_125);
		subHeadingTwoDetail125.setText(contentUnderline);
		subHeadingTwoDetail125.setTypeface(typeface55);

		TextView subHeadingTwoDetail126 = (TextView)findViewById(R.id.text_126);
		subHeadingTwoDetail126.setTypeface(typeface55);

		TextView subHeadingTwoDetail127 = (TextView)findViewById(R.id.text_127);
		subHeadingTwoDetail127.setTypeface(typeface55);

		// text_128 is the last view styled. Views added after it in the layout need their own
		// lines here to get typeface55.
		TextView subHeadingTwoDetail128 = (TextView)findViewById(R.id.text_128);
		subHeadingTwoDetail128.setText(contentUnderline);
		subHeadingTwoDetail128.setTypeface(typeface55);
	}

	/**
	 * Every tappable row in fixed-row mode calls this. In list mode no view registers this
	 * listener, so the null check only confirms the mode.
	 */
	@Override
	public void onClick(View v) {
		if (list == null) {
			// Each case puts the string resource receipe_name_N_tablet as ReceipeName and the
			// position N minus one, so receipe_10 sends "9". Both are set before callReceipeDeatil
			// reads the bundle. A view id with no case does nothing.
			switch (v.getId()) {
			// The first row sends position "0", keeping the zero-based numbering used by list
			// mode.
			case R.id.receipe_1:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_1_tablet));
				bundle.putString("position", "0");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();
			
				break;
			case R.id.receipe_2:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_2_tablet));
				bundle.putString("position", "1");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_3:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_3_tablet));
				bundle.putString("position", "2");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_4:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_4_tablet));
				bundle.putString("position", "3");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_5:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_5_tablet));
				bundle.putString("position", "4");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_6:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_6_tablet));
				bundle.putString("position", "5");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_7:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_7_tablet));
				bundle.putString("position", "6");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_8:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_8_tablet));
				bundle.putString("position", "7");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_9:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_9_tablet));
				bundle.putString("position", "8");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_10:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_10_tablet));
				bundle.putString("position", "9");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_11:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_11_tablet));
				bundle.putString("position", "10");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_12:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_12_tablet));
				bundle.putString("position", "11");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_13:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_13_tablet));
				bundle.putString("position", "12");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_14:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_14_tablet));
				bundle.putString("position", "13");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_15:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_15_tablet));
				bundle.putString("position", "14");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_16:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_16_tablet));
				bundle.putString("position", "15");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_17:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_17_tablet));
				bundle.putString("position", "16");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_18:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_18_tablet));
				bundle.putString("position", "17");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_19:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_19_tablet));
				bundle.putString("position", "18");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_20:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_20_tablet));
				bundle.putString("position", "19");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_21:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_21_tablet));
				bundle.putString("position", "20");
				bundle.putString("Screen", "ReceipeActivity");
				// Same three keys as every other case; only the name resource and position change
				// from case to case.
				callReceipeDeatil();

				break;
			case R.id.receipe_22:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_22_tablet));
				bundle.putString("position", "21");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_23:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_23_tablet));
				bundle.putString("position", "22");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_24:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_24_tablet));
				bundle.putString("position", "23");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_25:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_25_tablet));
				bundle.putString("position", "24");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_26:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_26_tablet));
				bundle.putString("position", "25");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_27:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_27_tablet));
				bundle.putString("position", "26");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_28:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_28_tablet));
				bundle.putString("position", "27");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_29:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_29_tablet));
				bundle.putString("position", "28");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_30:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_30_tablet));
				bundle.putString("position", "29");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_31:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_31_tablet));
				bundle.putString("position", "30");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_32:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_32_tablet));
				bundle.putString("position", "31");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_33:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_33_tablet));
				bundle.putString("position", "32");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_34:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_34_tablet));
				bundle.putString("position", "33");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_35:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_35_tablet));
				bundle.putString("position", "34");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_36:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_36_tablet));
				bundle.putString("position", "35");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_37:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_37_tablet));
				bundle.putString("position", "36");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_38:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_38_tablet));
				bundle.putString("position", "37");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_39:

				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_39_tablet));
				bundle.putString("position", "38");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			case R.id.receipe_40:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_40_tablet));
				bundle.putString("position", "39");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_41:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_41_tablet));
				bundle.putString("position", "40");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			case R.id.receipe_42:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_42_tablet));
				bundle.putString("position", "41");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
				
			// The last case: receipe_43 sends "42", the highest position the fixed layout can
			// produce.
			case R.id.receipe_43:
				bundle.putString("ReceipeName",
						getString(R.string.receipe_name_43_tablet));
				bundle.putString("position", "42");
				bundle.putString("Screen", "ReceipeActivity");
				
				callReceipeDeatil();

				break;
			}

		}

	}
	/**
	 * Builds the Intent from the bundle as it stands at call time, so callers must fill all three
	 * keys first. It then starts the detail activity in the group's LocalActivityManager and
	 * passes the resulting decor view to replaceView, just like the list item listener.
	 */
	void callReceipeDeatil() {
		Intent i = new Intent(ReceipesActivity.this,
				ReceipeDetailPPageActivity.class)
				.putExtras(bundle);
		// The "show_city" id is shared with the list path, so both modes replace the same child
		// slot in the group.
		View view = ThirdGroupActivity.group
				.getLocalActivityManager()
				.startActivity("show_city",
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		ThirdGroupActivity.group.replaceView(view);
	}

    /**
     * Only the first back event of a press, where the repeat count is 0, goes to the group's
     * backDevice and is reported as handled. Repeats from a held key and all other keys fall
     * through to the default Activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
			ThirdGroupActivity.group.backDevice();
			return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	/**
	 * An inner class, not static, because it reads the outer activity's getResources and the
	 * typeface fields. It is created in onCreate after the fonts are loaded, so typeface45 and
	 * typeface55 are already set when getView runs.
	 */
	class ReceipeAdapter extends BaseAdapter {
		/**
		 * The three arrays are read by the same index, and getCount uses only receipeHeading's
		 * length. receipe_subheading_array and receipe_icon_array must therefore have at least as
		 * many entries as receipe_array. A shorter subheading array throws
		 * ArrayIndexOutOfBoundsException in getView.
		 */
		String[] receipeHeading = getResources().getStringArray(
				R.array.receipe_array);
		String[] receipeSubHeading = getResources().getStringArray(
				R.array.receipe_subheading_array);
		TypedArray receipeImages = getResources().obtainTypedArray(
				R.array.receipe_icon_array);
		/**
		 * Fetched once in the constructor from the context passed in; here that context is the
		 * activity itself.
		 */
		LayoutInflater mLayoutInflater;

		public ReceipeAdapter(Context context) {
			mLayoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return receipeHeading.length;
		}

		@Override
		public Object getItem(int position) {
			// The heading string doubles as the item, and the list click listener sends it as
			// ReceipeName.
			return receipeHeading[position];
		}

		@Override
		public long getItemId(int position) {
			// The id is just the index, so ids stay stable only as long as the array order does.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and the recycled convertView is ignored, so each row
			// is built from scratch; this keeps the visibility toggles below from leaking between
			// rows but costs an inflate per scroll.
			View view = mLayoutInflater.inflate(
                    R.layout.receipies_row_screen, parent, false);
			// This block appears inside every row but is shown only in the first one. The top of
			// the list therefore carries a header and sub header without using ListView's header
			// view support.
			LinearLayout layout = (LinearLayout) view
					.findViewById(R.id.receipe_row_layout);
			
			// Only position 0 looks up the header views and sets their fonts. Hidden copies in
			// other rows keep the default font, which never shows.
			if(position==0){
				layout.setVisibility(View.VISIBLE);
				TextView header = (TextView) view
						.findViewById(R.id.header);
				TextView subheader = (TextView) view
						.findViewById(R.id.subHeader);
				header.setTypeface(typeface45);
				subheader.setTypeface(typeface55);
			}else{
				layout.setVisibility(View.GONE);
			}
			

			ImageView icon = (ImageView) view.findViewById(R.id.image);
			TextView textOne = (TextView) view.findViewById(R.id.text_one);
			textOne.setTypeface(typeface55);
			TextView textTwo = (TextView) view.findViewById(R.id.text_two);
			textTwo.setTypeface(typeface55);

			TextView textThree = (TextView) view
					.findViewById(R.id.text_three);
			textThree.setTypeface(typeface55);
			textOne.setText(receipeHeading[position]);

			// An empty subheading entry hides textTwo, so rows without one take less height. For
			// example, an entry "" gives a row with only the heading and the link.
			if (receipeSubHeading[position].equalsIgnoreCase("")) {
				textTwo.setVisibility(View.GONE);
			} else {
				textTwo.setVisibility(View.VISIBLE);
				textTwo.setText(receipeSubHeading[position]);
			}
			// getResourceId returns the default -1 when the entry at that index is not a resource
			// reference.
			icon.setImageResource(receipeImages.getResourceId(position, -1));
			// A new underlined label is built for each row, with the same text and span as the
			// shared one in callSetTypeface.
			SpannableString contentUnderline = new SpannableString(
					"zum Rezept");
			contentUnderline.setSpan(new UnderlineSpan(), 0,
					contentUnderline.length(), 0);
			textThree.setText(contentUnderline);
			return view;
		}

	}
}
