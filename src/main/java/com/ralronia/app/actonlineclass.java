package com.ralronia.app;

// A module of the app that the given files only name as a field type.
public class actonlineclass {
}
