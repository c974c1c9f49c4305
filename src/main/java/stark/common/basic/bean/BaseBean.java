/*
 * Empty base type that makes every bean extending it Serializable.
 */
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
