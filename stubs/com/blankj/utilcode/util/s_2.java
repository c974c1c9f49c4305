// Stand-in for an obfuscated type of com.blankj.utilcode (not served): the permission screen's
// delegate, passed along as a type only.
package com.blankj.utilcode.util;

public class s_2 {
}
