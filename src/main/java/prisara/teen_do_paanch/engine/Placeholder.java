/*
 * Public class with no members and no behaviour.
 */
package prisara.teen_do_paanch.engine;

public class Placeholder {}
