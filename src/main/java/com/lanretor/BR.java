/*
 * Integer ids for the data-binding variables and bindable properties that the layouts use, one per
 * name in alphabetical order, counting up from 0. Binding classes pass them to setVariable and to
 * property change notices to pick which variable or property is meant.
 */
package com.lanretor;

public class BR {
  /**
   * Id 0 names every property at once: a change notice with it refreshes all binding expressions
   * on the object.
   */
  public static final int _all = 0;

  public static final int bottomViewModel = 1;

  public static final int cf = 2;

  public static final int citta = 3;

  public static final int codice = 4;

  public static final int cognome = 5;

  public static final int commenti = 6;

  public static final int data = 7;

  public static final int dataApertura = 8;

  public static final int date = 9;

  public static final int email = 10;

  public static final int engineerName = 11;

  public static final int guasto = 12;

  public static final int handler = 13;

  public static final int icon = 14;

  public static final int id = 15;

  public static final int indirizzo = 16;

  public static final int insertOrderModel = 17;

  public static final int loginview = 18;

  public static final int loginviewmodel = 19;

  public static final int manager = 20;

  public static final int matirialReturn = 21;

  public static final int matirialTaken = 22;

  public static final int matirialUse = 23;

  public static final int model = 24;

  public static final int modello = 25;

  public static final int name = 26;

  public static final int nome = 27;

  public static final int nominativo = 28;

  public static final int orderReparation = 29;

  public static final int status = 30;

  public static final int telefono = 31;

  public static final int tipo = 32;

  public static final int topViewModel = 33;

  public static final int vat = 34;

  public static final int view = 35;

  public static final int viewModel = 36;
}
