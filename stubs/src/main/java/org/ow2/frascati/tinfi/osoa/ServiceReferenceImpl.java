// Stand-in for the SCA runtime's ServiceReferenceImpl: a reference that hands out the service it was built with.
package org.ow2.frascati.tinfi.osoa;

import org.osoa.sca.Conversation;
import org.osoa.sca.ServiceReference;

/**
 * A reference to a service object, with no conversation and no callback.
 */
public class ServiceReferenceImpl<B> implements ServiceReference<B> {

  private final Class<B> businessInterface;
  private final B service;

  public ServiceReferenceImpl(final Class<B> businessInterface, final B service) {
    this.businessInterface = businessInterface;
    this.service = service;
  }

  public B getService() {
    return service;
  }

  public Class<B> getBusinessInterface() {
    return businessInterface;
  }

  public boolean isConversational() {
    return false;
  }

  public Conversation getConversation() {
    return null;
  }

  public Object getConversationID() {
    return null;
  }

  public void setConversationID(final Object conversationId) {
    throw new UnsupportedOperationException("No conversation");
  }

  public Object getCallbackID() {
    return null;
  }

  public void setCallbackID(final Object callbackID) {
    throw new UnsupportedOperationException("No callback");
  }

  public Object getCallback() {
    return null;
  }

  public void setCallback(final Object callback) {
    throw new UnsupportedOperationException("No callback");
  }
}
