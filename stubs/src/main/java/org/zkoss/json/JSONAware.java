/* Stand-in for the web framework's JSONAware, written from this project's calls: json-simple writes
 * an object of this type by calling its toJSONString(). */
package org.zkoss.json;

public interface JSONAware extends org.json.simple.JSONAware {
}
