/* Stand-in for the web framework's JSONObject, written from this project's calls: put and the static
 * toJSONString(Map) are json-simple's. */
package org.zkoss.json;

@SuppressWarnings("serial")
public class JSONObject extends org.json.simple.JSONObject {
}
