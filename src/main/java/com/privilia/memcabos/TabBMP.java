/*
 * Shows a caption from the launching intent's "mtext" extra and one of seven drawables in a
 * ZoomableImageView. The drawable is chosen by the static imageIndex that Tabs sets through
 * setImageIndex. The bitmap is picked once, in onCreate, so the index must be set before this
 * activity is created.
 */
package com.privilia.memcabos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabBMP extends Activity
{
	/**
	 * Static, so the value persists between launches and is shared by every instance; 0 to 6 each
	 * select an image.
	 */
	static int imageIndex=0;
	
	private static Bitmap bitmap;
	
	LinearLayout adLayout;
	
	public static void setImageIndex(int i)
    { 
		imageIndex = i;  
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.bmplay);
		
		adLayout = (LinearLayout)findViewById(R.id.Linlaytabpub);
		
		final TextView textView = (TextView) findViewById(R.id.textViewbmp);
        final Intent i = getIntent();
        final String savedText = i.getStringExtra("mtext");
        textView.setText (savedText);
        
        ZoomableImageView imageView = (ZoomableImageView) findViewById(R.id.IMAGEID);
        		
		// An index outside 0 to 6 matches no branch and leaves the static bitmap from an earlier
		// launch in place, or null on the first.
		if (imageIndex == 0)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.setenta));
		}
		if (imageIndex == 1)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.noventa));
		}		
		if (imageIndex == 2)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qt06));
		}		
		if (imageIndex == 3)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.qt));
		}
		if (imageIndex == 4)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.setcin));
		}
		if (imageIndex == 5)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ftemp));
		}
		if (imageIndex == 6)
		{
			bitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fatagr));
		}
		
		// Goes through ZoomableImageView's override, which records the bitmap's size for its
		// fit-to-view scaling.
		imageView.setImageBitmap(bitmap);
	}
}
