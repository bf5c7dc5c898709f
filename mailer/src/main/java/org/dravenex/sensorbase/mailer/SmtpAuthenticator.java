package org.dravenex.sensorbase.mailer;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * A helper class used to authenticate to an SMTP server.  The user name and password are
 * read from the sensorbase.smtp.user and sensorbase.smtp.pass system properties.
 */
public class SmtpAuthenticator extends Authenticator {

  /**
   * Properties are read on every authentication request rather than cached, so later property
   * changes take effect.
   */
  @Override
  protected PasswordAuthentication getPasswordAuthentication() {
    return new PasswordAuthentication(
        System.getProperty("sensorbase.smtp.user"), System.getProperty("sensorbase.smtp.pass"));
  }
}
