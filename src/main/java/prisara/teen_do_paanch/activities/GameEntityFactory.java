package prisara.teen_do_paanch.activities;

/**
 * Pool subclass whose factory hook b always builds a fresh entity for the given class.
 */
class GameEntityFactory extends org.andengine.d.a.a.d.f
{
    final GameActivity activity;
    
    GameEntityFactory(GameActivity activity, int initialSize,
            org.andengine.d.a.a.d.a.d poolClass,
            org.andengine.d.a.a.d.g entityClass)
    {
        super(initialSize, poolClass, entityClass);
        this.activity = activity;
    }
    
    /**
     * This is the single place where pooled entities are constructed; b delegates to it.
     */
    protected org.andengine.d.a.a.d.a.e createEntity(
            org.andengine.d.a.a.e.g entityClass)
    {
        return new org.andengine.d.a.a.d.a.e(entityClass);
    }
    
    @Override
    protected org.andengine.d.a.a.d.a.a b(org.andengine.d.a.a.e.g entityClass)
    {
        return createEntity(entityClass);
    }
}
