/*
 * Label and value pair for one stats row; the long is stored as its decimal string.
 */
package prisara.teen_do_paanch.core;

public class StatItem {

  private String label;
  private String value;

  public StatItem(String header, long points) {
    label = header;
    value = "" + points;
  }

  public String getLabel() {
    return label;
  }

  public String getValue() {
    return value;
  }
}
