package com.mivivia.minecraft;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * VideoActivity
 * Plays "video.mp4" from the app's external files directory in landscape.
 * On first start the files in the assets folder 'video' are copied there.
 */

public class VideoActivity extends Activity
{
	VideoView videoView;
	static final String TAG = "VLW";
	static final String defaultVideoName = "video.mp4";
	static final String ASSETS_UNPACKED = "unpacked";
	static final String folder = "video";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before setVideoPath so the file exists on first start. The copy runs
		// synchronously on the UI thread.
		unpackOnSdCard();
		videoView = new VideoView(this);
		videoView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, 17.0f));
		videoView.setKeepScreenOn(true);
		videoView.setBackgroundColor(Color.TRANSPARENT);
		videoView.setVisibility(View.VISIBLE);
		// The video surface is drawn above the window.
		videoView.setZOrderOnTop(true);
		videoView.setVideoPath(getFilePath(defaultVideoName));

		videoView.requestFocus();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(videoView);
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		if (videoView!=null)
		{
			videoView.start();
		}
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		if (videoView!=null)
		{
			videoView.pause();
		}
	}

	
	/**
	 * Returns the directory on external storage where the application can place
	 * files it owns, or null if external storage is not mounted.
	 */
	File getExternalFilesDir()
	{
        // Passing null selects the app's top-level external files directory.
        return getExternalFilesDir(null);
	}

	/**
	 * Returns the path of the given file inside the external files directory.
	 */
	String getFilePath(String filename)
	{
		// If the directory is null, concatenation yields a path such as "null/video.mp4".
		return getExternalFilesDir() + File.separator + filename;
	}

	/**
	 * unpackOnSdCard()
	 * 
	 * Copies every file from the assets folder 'video' to external storage,
	 * unless the default video is already there or storage is not mounted.
	 */
	void unpackOnSdCard()
	{
		File file = new File(getFilePath(defaultVideoName));
	    // Only video.mp4 is checked. Once it exists, no other asset is copied again.
	    if ((!file.exists()) && (Environment.getExternalStorageState().compareTo(Environment.MEDIA_MOUNTED)==0)) 
	    {
	    	try 
	    	{
	    		AssetManager as = getAssets();
	    		String[] fileList = as.list(folder);
	        	for(String fileName:fileList)
	        	{
		    		try (InputStream is = as.open(folder + "/" + fileName);
		    			BufferedInputStream bufferedInputStream = new BufferedInputStream(is);
		    			// Overwrites any same-named file in the external files directory.
		    			FileOutputStream out = new FileOutputStream(getFilePath(fileName)))
		    		{
		    			byte[] buf = new byte[4096];
		    			int len;
		    			// A 10000-byte asset takes three reads: 4096, 4096 and 1808 bytes.
		    			while((len = bufferedInputStream.read(buf)) > 0)
		    			{
		    				out.write(buf, 0, len);
		    			}
		    			out.flush();
		    			out.close();
		    			bufferedInputStream.close();
		    			is.close();
		    		}
		    		
		    		System.gc();
		    	}
	        } catch (IOException e) 
	        {
	            // An IOException stops copying the remaining files. video.mp4 is deleted so
	            // that the next start retries.
	            e.printStackTrace();
	            file.delete();
	        }
		}
		
	}
}
