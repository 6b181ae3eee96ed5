/*
 * Static helpers: inclusive random ranges, rank comparison through a lazily built RankMap,
 * JSON-to-list conversion, toasts posted to the UI thread, stats-table creation and first-letter
 * splitting.
 */
package prisara.teen_do_paanch.engine;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class GameUtils
{
	private static Random random;
	
	private static HashMap rankOrder;
	
	public static int randomInt(int min, int max)
	{
		if (random == null) random = new Random();
		
		// Both bounds are inclusive: randomInt(2, 5) calls nextInt(4) and adds 2, giving 2 to 5.
		return random.nextInt((max - min) + 1) + min;
	}
	
	public static int compareRanks(String r1, String r2)
	{
		if (rankOrder == null)
		{
			rankOrder = new RankMap();
		}

		// A rank absent from the map yields null, and unboxing it throws. A positive result means
		// r1 has the larger value in the map.
		return (Integer)rankOrder.get(r1) - (Integer)rankOrder.get(r2);
	}
	
	public static ArrayList toStringList(JSONArray array) throws JSONException
	{
		ArrayList list = new ArrayList();
		
		for (int i = 0; i < array.length(); i++)
		{
			list.add(array.getString(i));
		}
		
		return list;
	}
	
	public static void showToast(Activity activity, String message, int duration)
	{
		ToastTask toastTask = new ToastTask(activity, message, duration);
		activity.runOnUiThread(toastTask);
	}
	
	public static void createStatsTable(SQLiteDatabase database)
	{
		// IF NOT EXISTS lets this run repeatedly without failing once the table exists.
		String statement = "CREATE TABLE IF NOT EXISTS player_stats (" +
				"game_type TINYINT unsigned, " +
				"target_tricks TINYINT unsigned, " +
				"tricks_made TINYINT unsigned" +
				");";
		
		database.execSQL(statement);
	}
	
	public static String[] splitFirstChar(String word)
	{
		// An empty word throws, since substring(0, 1) needs one character; "Ace" gives {"A",
		// "ce"}.
		return new String[] { word.substring(0, 1), word.substring(1) };
	}
}
