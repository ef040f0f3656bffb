package com.eltetia.sockets.routers;

import java.io.IOException;

/**
 * This class defines the methods implemented by all message routers.
 */
public abstract class MessageRouter {

  
  /**
   * Default constructor.
   */
  public MessageRouter() {
    // The constructor does not call initialize(), so callers must call it themselves before open()
    // if a subclass needs setup.
    super();
  }
                                                 
  /**
   * Sets up the message router.  Does nothing by default.
   */
  public void initialize() {
  }
                                                          
  /**
   * Enables messages to be sent and received.
   * @exception java.io.IOException If an exception occurs.
   * @see com.eltetia.sockets.routers.MessageRouter#close
   */
  public abstract void open()
      throws IOException;
  
  /**
   * Disables messages from being sent and received.
   * @exception java.io.IOException If an exception occurs.
   * @see com.eltetia.sockets.routers.MessageRouter#open
   */
  public abstract void close()
      throws IOException;

  /**
   * Flushes pending data.
   * @exception java.io.IOException If an exception occurs.
   * @see com.eltetia.sockets.routers.MessageRouter#open
   * @see com.eltetia.sockets.routers.MessageRouter#close
   */
  public abstract void flush()
      throws IOException;
                                                        
  /**
   * Receives a message.
   *
   * @exception java.io.IOException If an I/O exception occurs.
   */
  public abstract byte[] receive()
      throws IOException;

                                                                
  /**
   * Send a byte array containing the message.
   * @param msg The byte array containing the data to send.
   * @exception java.io.IOException If an exception occurs.
   * @see com.eltetia.sockets.routers.MessageRouter#receive
   */
  public abstract void send(byte[] msg)
      throws IOException;                                                              


  /**
   * Gets the version level.  The default value is 0.
   * @return int
   */
  public int getVersion() {
    // Nothing in this class reads the version to change how messages are sent or received; it is
    // only stored and returned.
    return version;
  }

  /**
   * The version level.
   */
  private int version = 0;

  /**
   * Sets the version level.
   * @param nVer The new version
   */
  public void setVersion(int nVer) {
    // Any int is stored as given, including zero and negative values. No range is enforced, and
    // each call replaces the earlier value.
    version = nVer;
  }


  /**
  * Contains the copyright information.
  */
  static final String COPYRIGHT = "Copyright (C) 2000 Acme Software. All Rights Reserved";
}
