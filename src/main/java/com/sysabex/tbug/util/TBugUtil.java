/*
 * Static helpers for a bug-reporting flow: Gson round trips that turn objects or JSON into maps
 * and lists, capturing a view as a bitmap and writing it to a PNG file, and building the report
 * text from the TBugReporter singleton's custom data, device info, memory, battery and logs.
 * createJira shows the shared loading dialog and asks the reporter's network interface to create
 * an issue. On success it saves the edited image and uploads it as an attachment under the new
 * issue key. Either failure hides the dialog and shows a toast. The static loadingDialog is shared
 * state: showLoadingDialog replaces it and hideLoadingDialog dismisses whichever one is current.
 */
package com.sysabex.tbug.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Environment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysabex.tbug.R;
import com.sysabex.tbug.model.TBugReporter;
import com.sysabex.tbug.network.TBugCallback;
import com.sysabex.tbug.network.request.AddAttachmentRequest;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.network.response.BaseResponse;
import com.sysabex.tbug.network.response.TBugException;
import com.sysabex.tbug.network.response.jira.CreateIssueResponse;
import com.sysabex.tbug.ui.BaseDialogFragment;
import com.sysabex.tbug.ui.InformationDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TBugUtil
{
	/**
	 * Attachment names are this prefix, the current time in milliseconds and ".png", as in
	 * "TBUG_<millis>.png".
	 */
	private static final String DEFAULT_IMAGE_PREFIX = "TBUG_";

	/**
	 * Holds only the most recently shown loading dialog; a second showLoadingDialog call before
	 * hiding overwrites it, so hideLoadingDialog can no longer reach the earlier one.
	 */
	private static Dialog loadingDialog;

	/**
	 * convert object to hashmap type.
	 */
	public static HashMap<String, Object> getMapFromObject( Object object )
	{
		Gson gson = new Gson();
		// The anonymous TypeToken subclass captures the generic Map<String, Object> type so Gson
		// parses into a map; with Gson's defaults, numbers come back as Double and nested objects
		// as maps.
		Type type = new TypeToken<Map<String, Object>>()
		{
		}.getType();
		// Serializes the object to JSON, then reads that JSON back as a map, so each serialized
		// field becomes one key.
		Map<String, Object> entry = gson.fromJson( gson.toJson( object ), type );

		// Copies into a HashMap because the returned type is HashMap, while Gson builds its own
		// Map implementation.
		HashMap<String, Object> finalObject = new HashMap<String, Object>();
		finalObject.putAll( entry );

		return finalObject;
	}

	public static <T> List<T> stringToArray( String s, Class<T[]> clazz )
	{
		T[] arr = new Gson().fromJson( s, clazz );
		// Arrays.asList gives a fixed-size list backed by the parsed array, so add or remove
		// throws UnsupportedOperationException.
		return Arrays.asList( arr );
	}

	public static Bitmap getBitmapFromView( View view )
	{
		view.buildDrawingCache( true );
		// The cache is copied into an immutable RGB_565 bitmap, which has no alpha, so the result
		// outlives the destroyDrawingCache call below.
		Bitmap bitmap = view.getDrawingCache( true ).copy( Bitmap.Config.RGB_565, false );
		view.destroyDrawingCache(); //free memory
		return bitmap;
	}

	public static File savebitmap( Bitmap bmp, String fileName )
	{
		// The file goes in the root of external storage under the given name; write errors are
		// only printed, and the File is returned either way.
		String extr = Environment.getExternalStorageDirectory().toString();
		File f = new File( extr, fileName );
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument has no effect; the whole image is buffered in
		// memory before writing.
		bmp.compress( Bitmap.CompressFormat.PNG, 0/*ignored for PNG*/, bytes );
		byte[] byte_arr = bytes.toByteArray();
		try
		{
			FileOutputStream fo = new FileOutputStream( f );
			fo.write( byte_arr );
			fo.flush();
			fo.close();

		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return f;
	}

	public static String getDurationString()
	{
		Date startDate = TBugReporter.getInstance().getStartedDate();
		Date now = new Date();

		// Milliseconds since the reporter's start date.
		long different = now.getTime() - startDate.getTime();

		// Minutes, then the leftover seconds: 125000 ms gives toMinutes 2 and toSeconds 125 - 120
		// = 5, so "2 min, 5 sec".
		return String.format( "%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes( different ),
			TimeUnit.MILLISECONDS.toSeconds( different ) - TimeUnit.MINUTES
				.toSeconds( TimeUnit.MILLISECONDS.toMinutes( different ) ) );
	}

	public static void logNetworkInfo( NetworkInfo nInfo )
	{
		StringBuilder stringBuilder = new StringBuilder();
		// A null NetworkInfo counts as offline and gets no type or state details.
		boolean isOnline = nInfo != null && nInfo.isConnectedOrConnecting();

		stringBuilder.append( new Date() );
		stringBuilder.append( isOnline ? " Connected " : "Not Connected " );

		if ( nInfo != null )
		{
			stringBuilder.append( " Type Name: " + nInfo.getTypeName() );
			stringBuilder.append( " State: " + nInfo.getState() );
		}

		TBugReporter reporter = TBugReporter.getInstance();
		if ( reporter != null )
		{
			reporter.addNetworkChange( stringBuilder.toString() );
		}
	}

	public static Dialog showLoadingDialog( Context context )
	{
		// Each call builds a new dialog that cannot be cancelled and stores it in the shared
		// field.
		loadingDialog = new Dialog( context );
		loadingDialog.setCancelable( false );

		// Android requires window features to be requested before content is set, so this must
		// stay ahead of setContentView.
		loadingDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		loadingDialog.setContentView( R.layout.progress_dialog_loader );
		loadingDialog.setCanceledOnTouchOutside( false );

		ImageView ivCircle = (ImageView) loadingDialog.findViewById( R.id.imageViewCustomDialogCircle );
		ivCircle.startAnimation( AnimationUtils.loadAnimation( context, R.anim.rotate_indefinitely ) );
		loadingDialog.show();

		return loadingDialog;
	}

	public static void hideLoadingDialog( AppCompatActivity activity )
	{
		// Skips the dismissal while the activity is finishing, and also when no dialog was ever
		// shown.
		if ( activity != null && !activity.isFinishing() )
		{
			if ( loadingDialog != null && loadingDialog.isShowing() )
			{
				loadingDialog.dismiss();
			}
		}
	}

	public static void showDialogFragment(
		Activity activity, FragmentManager fragmentManager, BaseDialogFragment dialogFragment )
	{
		if ( activity != null && !activity.isFinishing() )
		{
			// The fragment's class name is the tag, so fragments of the same class share a tag.
			dialogFragment.show( fragmentManager, dialogFragment.getClass().getName() );
		}
	}

	public static void createJira( final AppCompatActivity context, CreateissueRequest request, final Bitmap editedImage )
	{
		// Same flow with no open dialog fragment to close on success.
		createJira( context, request, editedImage, null );
	}

	public static void createJira(
		final AppCompatActivity context, CreateissueRequest request, final Bitmap editedImage, final BaseDialogFragment currentDialogFragment )
	{
		// The loading dialog opens before the request, and every callback path below hides it.
		showLoadingDialog( context );

		TBugReporter.getInstance().getNetworkInterface().createJira( context, request, new TBugCallback()
		{
			@Override
			public void onSuccess( final BaseResponse response )
			{
				// The success response is cast to CreateIssueResponse; its key names the new issue
				// for the attachment and the information dialog.
				final CreateIssueResponse createIssueResponse = (CreateIssueResponse) response;

				final AddAttachmentRequest addAttachmentRequest = new AddAttachmentRequest( createIssueResponse.getKey() );
				// The image is written to storage inside this callback, before the upload starts.
				addAttachmentRequest.setFile( TBugUtil.savebitmap( editedImage, DEFAULT_IMAGE_PREFIX + System.currentTimeMillis() + ".png" ) );

				TBugReporter.getInstance().getNetworkInterface().addAttachmenttoJira( context, addAttachmentRequest, new TBugCallback()
				{
					@Override
					public void onSuccess( BaseResponse response )
					{
						// After the attachment succeeds: hide the loader, show the issue key,
						// close the calling dialog and reset the reporter's dialog state.
						hideLoadingDialog( context );
						final BaseDialogFragment informationDialogFragment = InformationDialogFragment
							.newInstance( createIssueResponse.getKey() );
						showDialogFragment( context, context.getSupportFragmentManager(), informationDialogFragment );

						if ( currentDialogFragment != null )
						{
							currentDialogFragment.dismiss();
						}

						TBugReporter.getInstance().setDialogState( State.NOTSHOWING );
					}

					@Override
					public void onFail( TBugException exception )
					{
						// The issue exists by now; only the loader is hidden and the message
						// shown, and the dialog state is left unchanged.
						hideLoadingDialog( context );
						showToast( context, exception.getMessage() );
					}
				} );
			}

			@Override
			public void onFail( TBugException exception )
			{
				hideLoadingDialog( context );
				showToast( context, exception.getMessage() );
			}
		} );
	}

	public static void showToast( final Activity activity, final String message )
	{
		// runOnUiThread posts the toast to the UI thread, or runs it at once when already there,
		// so callbacks on any thread can use it.
		activity.runOnUiThread( new Runnable()
		{
			@Override
			public void run()
			{
				Toast.makeText( activity, message, Toast.LENGTH_SHORT ).show();
			}
		} );
	}

	/**
	 * JIRA description içinde gönderilecek olan descriptionText'i oluşturur.
	 */
	public static String prepareDescriptionText( Context context, String description )
	{
		// Sections appear in order: description, custom data, device info with duration, memory,
		// language and battery, then activity and network logs.
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append( "TBug Description\n" );
		stringBuilder.append( description );

		stringBuilder.append( "\n\nCustom Data\n" );

		Map<String, Object> map = TBugReporter.getInstance().getDataMap();
		if ( !map.isEmpty() )
		{
			// Custom entries come out in the map's own iteration order, one "--> key : value" line
			// each.
			for ( String key : map.keySet() )
			{
				stringBuilder.append( "\n--> " + key + " : " + map.get( key ) );
			}
		}

		stringBuilder.append( "\n\nDevice Info\n" );
		stringBuilder.append( TBugInfoUtil.buildDeviceInfoString( context ) );
		stringBuilder.append( "\n-Duration : " + TBugUtil.getDurationString() );

		final long memory = Runtime.getRuntime().totalMemory();
		final long freeMemory = Runtime.getRuntime().freeMemory();
		// The JVM heap figures are divided by 1024 * 1024 with integer truncation, so 52428800
		// bytes shows as 50 MB and anything under 1 MB shows as 0.
		stringBuilder.append( "\n-Total Memory : " + ( ( memory ) / ( 1024 * 1024 ) ) + " MB" );
		stringBuilder.append( "\n-Free Memory : " + ( ( freeMemory ) / ( 1024 * 1024 ) ) + " MB" );
		stringBuilder.append( "\n-Used Memory : " + ( ( memory - freeMemory ) / ( 1024 * 1024 ) ) + " MB" );

		stringBuilder.append( "\n-Language : " + Locale.getDefault().getDisplayName() );
		stringBuilder.append( "\n-Battery Level : " + TBugReporter.getInstance().getBatteryLevel() + "%" );

		List<String> activityLogList = TBugReporter.getInstance().getActivityLog();
		if ( !activityLogList.isEmpty() )
		{
			// Reverses a copy so the stored log is not changed; its last entry prints first.
			List<String> activityLog = new ArrayList<>();
			activityLog.addAll( activityLogList );
			Collections.reverse( activityLog );
			stringBuilder.append( "\n\nActivity Log" );
			for ( String activityString : activityLog )
			{
				stringBuilder.append( "\n--> " + activityString );
			}
		}

		List<String> networkLog = TBugReporter.getInstance().getNetworkLog();
		if ( !networkLog.isEmpty() )
		{
			// The network log prints in stored order, unlike the activity log.
			stringBuilder.append( "\n\nNetwork Log" );
			for ( String networkChange : networkLog )
			{
				stringBuilder.append( "\n--> " + networkChange );
			}
		}

		return stringBuilder.toString();
	}
}
