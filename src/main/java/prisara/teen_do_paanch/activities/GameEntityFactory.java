package prisara.teen_do_paanch.activities;

/**
 * The WLAN game server: its hook b makes a fresh connector for each accepted connection.
 */
class GameEntityFactory extends org.andengine.d.a.a.d.f
{
    final GameActivity activity;
    
    GameEntityFactory(GameActivity activity, int port,
            org.andengine.d.a.a.d.a.d connectorListener,
            org.andengine.d.a.a.d.g serverListener)
    {
        super(port, connectorListener, serverListener);
        this.activity = activity;
    }
    
    /**
     * This is the single place where connectors are constructed; b delegates to it.
     */
    protected org.andengine.d.a.a.d.a.e createConnector(
            org.andengine.d.a.a.e.g connection)
    {
        return new org.andengine.d.a.a.d.a.e(connection);
    }
    
    @Override
    protected org.andengine.d.a.a.d.a.a b(org.andengine.d.a.a.e.g connection)
    {
        return createConnector(connection);
    }
}
