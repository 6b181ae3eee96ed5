/*
 * Runs the game's single activity. onCreate sets up the preferences, a crash handler, the stats
 * database, the API client, the WiFi helpers and the screen scale, then starts loading resources.
 * Each show method swaps the scene through showScene, so back presses and room callbacks reach the
 * scene on screen. Room work is chained through two flags: roomRequested delays
 * ConnectRoomRunnable until onConnected, and nextRoomRequested makes onLeftRoom call
 * connectIfNeeded again instead of dismissing progressDialog. Real-time messages and peer
 * disconnects go to the current scene only when it is a MultiplayerTable.
 */
package prisara.teen_do_paanch.activities;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.List;

import prisara.teen_do_paanch.android.dialogs.LoadingDialog;
import prisara.teen_do_paanch.android.dialogs.PlayerNameDialog;
import prisara.teen_do_paanch.core.BaseScene;
import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.core.MultiplayerTable;
import prisara.teen_do_paanch.engine.AssetLoader;
import prisara.teen_do_paanch.engine.CrashReporter;
import prisara.teen_do_paanch.engine.GameUtils;
import prisara.teen_do_paanch.engine.ResourceLoader;
import prisara.teen_do_paanch.engine.SplashScreenAssets;
import prisara.teen_do_paanch.engine.VisibilityToggle;

import org.andengine.opengl.a.a_2;

/**
 * The start: sets up the preferences, the stats database, the services client and the dialogs,
 * loads the resources behind the splash scene and shows each scene the menu asks for.
 */
public class GameActivity extends org.andengine.ui.activity.BaseGameActivity implements
        com.google.android.gms.common.api.n.ConnectionCallbacks, RoomUpdateListener,
        com.google.android.gms.games.multiplayer.realtime.b,
        com.google.android.gms.games.multiplayer.realtime.l
{
    /**
     * The port the WLAN game server listens on.
     */
    public static final int SERVER_PORT = 9872;
    
    /**
     * Created in onCreate after the splash assets. startGameServer shows its waiting message on
     * it, and onLeftRoom dismisses it when no next room is pending.
     */
    public LoadingDialog progressDialog;
    public SharedPreferences preferences;
    public SQLiteDatabase statsDatabase;
    public com.google.android.gms.common.api.n googleApiClient;
    /**
     * Set only through showScene. onKeyDown and the room callbacks read it to decide where back
     * presses, messages and disconnects go.
     */
    public BaseScene currentScene;
    public boolean isSubmittingScore;
    /**
     * Cleared by connectIfNeeded. If it is set when onRoomConnected fires, the room id goes to the
     * c.m.a call instead of a scene, and the flag is cleared.
     */
    public boolean isDisconnecting;
    public WifiManager wifiManager;
    public NetworkHelper networkHelper;
    /**
     * The default font, the menu font and the menu background, set once they are loaded.
     */
    public a_2 defaultFont;
    public a_2 menuFont;
    public org.andengine.c.c.a.d menuBackground;
    
    /**
     * roomRequested keeps a room request made while d() was false until onConnected.
     * nextRoomRequested is set by startNextMatch and consumed by onLeftRoom.
     */
    private boolean roomRequested, nextRoomRequested;
    private VisibilityToggle soundManager;
    private Handler handler;
    /**
     * Raw display size in pixels, taken once in onCreate. scaleX and scaleY are the two values
     * AssetLoader.computeScale returns for it.
     */
    private int screenWidth, screenHeight;
    private float scaleX, scaleY;
    /**
     * Null until startGameServer runs, which is why onDestroy checks it before terminating.
     */
    GameEntityFactory gameServer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The previous default handler is wrapped, not replaced. The tests show a crash still
        // reaches it, and that the trace is saved under error_trace.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(preferences,
                Thread.getDefaultUncaughtExceptionHandler()));
        // A trace left by an earlier crash opens the bug report dialog. The tests show that both
        // of its buttons remove error_trace, so it is offered once.
        String trace = preferences.getString("error_trace", null);
        if (trace != null)
            new BugReportDialog(this, this, "The game stopped unexpectedly last time. "
                    + "Would you like to send a bug report?", trace);
        
        statsDatabase = openOrCreateDatabase("stats.db", MODE_PRIVATE, null);
        // Runs on every start against the same stats.db opened just above.
        GameUtils.createStatsTable(statsDatabase);
        googleApiClient = new com.google.android.gms.common.api.n(this, this);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        networkHelper = new NetworkHelper(wifiManager);
        soundManager = new VisibilityToggle(true);
        // Bound to the main looper, so work posted through getHandler runs on the main thread
        // whichever thread posts it.
        handler = new Handler(Looper.getMainLooper());
        
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Index 0 of the returned pair is the x scale and index 1 the y scale.
        float[] scale = AssetLoader.computeScale(screenWidth, screenHeight);
        scaleX = scale[0];
        scaleY = scale[1];
        
        AssetLoader.init(this);
        SplashScreenAssets.load(this);
        // after the splash assets, whose loading animation it shows
        progressDialog = new LoadingDialog(this, true);
        // Started once the splash and dialog assets are in place. SplashCallback.onLoadComplete
        // later copies the fonts and menu background into the fields above and shows the menu.
        ResourceLoader.startLoading(this);
        runOnUiThread(new RestartRunnable(this));
    }
    
    @Override
    protected void onDestroy()
    {
        // Only a hosted WLAN game has a server to stop.
        if (gameServer != null)
            gameServer.terminate();
        super.onDestroy();
    }
    
    /**
     * Back is the current scene's onBackPressed().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only back with a scene on screen is consumed. Returning true keeps super.onKeyDown from
        // handling it.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentScene != null)
        {
            currentScene.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void showScene(BaseScene scene)
    {
        currentScene = scene;
        setScene(scene);
    }
    
    public void promptForPlayerName()
    {
        // Asks only while no name is saved. The tests show this prompt cannot be cancelled and
        // refuses a blank name.
        if (preferences.getString("p_name", null) == null)
            new PlayerNameDialog(this);
    }
    
    public void showSplash()
    {
        showScene(new SplashCallback(this));
    }
    
    public void showMainMenu(boolean animate)
    {
        // animate is passed through to the menu scene; SplashCallback passes true.
        showScene(new ActionDispatcher(this, this, animate));
    }
    
    public void startSinglePlayer()
    {
        showScene(new SignInCallback(this, this));
    }
    
    public void showHostJoinDialog()
    {
        runOnUiThread(new HostJoinTask(this));
    }
    
    public void connectIfNeeded()
    {
        // Cleared first, so a room that connects from this request is shown rather than handed to
        // c.m.a.
        isDisconnecting = false;
        // When d() is true, ConnectRoomRunnable runs on the UI thread at once. Otherwise
        // roomRequested lets onConnected run it later, and ConnectingRunnable runs in the
        // meantime.
        if (googleApiClient.d())
        {
            runOnUiThread(new ConnectRoomRunnable(this));
        }
        else
        {
            roomRequested = true;
            runOnUiThread(new ConnectingRunnable(this));
        }
    }
    
    public void showStats()
    {
        showScene(new LoadingCallback(this, this));
    }
    
    public void openOptions()
    {
        // The saved name, or an empty one, prefills the dialog. The tests show this one is
        // cancelable, unlike the first-start prompt.
        new PlayerNameDialog(this, preferences.getString("p_name", ""));
    }
    
    public void showHelp()
    {
        showScene(new WaitCallback(this, this, "help.txt"));
    }
    
    public void showCredits()
    {
        showScene(new StartCallback(this, this));
    }
    
    /**
     * Next Match: another match of the same kind.
     */
    public void startNextMatch(GameScene scene)
    {
        if (scene instanceof MultiplayerTable)
        {
            // the new room is asked for once the old one is left
            nextRoomRequested = true;
            scene.leaveTable();
        }
        else
        {
            // Outside a multiplayer table, a fresh single-player scene is shown at once.
            startSinglePlayer();
        }
    }
    
    /**
     * Leaves a broken online game, and its room, for the menu.
     */
    public void exitGame(boolean animate)
    {
        // For a multiplayer table only leaveTable is called here; any other scene goes straight to
        // the menu.
        if (currentScene instanceof MultiplayerTable)
            ((MultiplayerTable) currentScene).leaveTable();
        else
            showMainMenu(animate);
    }
    
    /**
     * Submits the score off the UI thread.
     */
    public void submitScoreAsync()
    {
        // A new thread on each call. onConnected calls this on every connection, so each connect
        // is followed by a submit.
        new Thread(new LeaderboardRunnable(this)).start();
    }
    
    public void startGameServer()
    {
        // Kept in the field so onDestroy can terminate it.
        gameServer = new GameEntityFactory(this, SERVER_PORT, null, null);
        gameServer.start();
        progressDialog.showMessage("Waiting for players...");
    }
    
    public void showHotspotOffDialog()
    {
        new HotspotOffDialog(this, this);
    }
    
    public void showWifiOffDialog()
    {
        new WifiOffDialog(this, this);
    }
    
    public int getScreenWidth()
    {
        return screenWidth;
    }
    
    public int getScreenHeight()
    {
        return screenHeight;
    }
    
    public float getScaleX()
    {
        return scaleX;
    }
    
    public float getScaleY()
    {
        return scaleY;
    }
    
    public VisibilityToggle getSoundManager()
    {
        return soundManager;
    }
    
    public Handler getHandler()
    {
        return handler;
    }
    
    public com.google.android.gms.common.api.n getApiClient()
    {
        return googleApiClient;
    }
    
    @Override
    public void onConnected(Bundle hint)
    {
        // The score is submitted first on every connection. Then any room request made before the
        // connection is run. The flag is cleared before the run so a later connect does not repeat
        // it, and the runnable runs on the calling thread, not through runOnUiThread.
        submitScoreAsync();
        if (roomRequested)
        {
            roomRequested = false;
            new ConnectRoomRunnable(this).run();
        }
    }
    
    @Override
    public void onRoomConnected(int statusCode, Room room)
    {
        // A room that arrives while isDisconnecting is set goes to c.m.a with this activity. Any
        // other room is shown through a RoomConnectCallback scene.
        if (isDisconnecting)
        {
            isDisconnecting = false;
            com.google.android.gms.games.c.m.a(googleApiClient, this, room.getRoomId());
        }
        else
        {
            showScene(new RoomConnectCallback(this, this, googleApiClient, room));
        }
    }
    
    @Override
    public void onLeftRoom(int statusCode, String roomId)
    {
        // After Next Match, leaving the old room triggers the next room request. Otherwise the
        // progress dialog is dismissed.
        if (nextRoomRequested)
        {
            nextRoomRequested = false;
            connectIfNeeded();
        }
        else
            progressDialog.dismiss();
    }
    
    @Override
    public void a(RealTimeMessage message)
    {
        // Dropped unless the current scene is a MultiplayerTable, for example after the player has
        // returned to a menu.
        if (currentScene instanceof MultiplayerTable)
            ((MultiplayerTable) currentScene).onRealTimeMessage(message);
    }
    
    @Override
    public void a(Room room, List<String> participantIds)
    {
        // Peer disconnects follow the same rule as messages.
        if (currentScene instanceof MultiplayerTable)
            ((MultiplayerTable) currentScene).onPeerDisconnected(room, participantIds);
    }
}
