/*
 * Each test starts a GreenMail SMTP server on a free port with one account, puts the credentials
 * in system properties, and runs SmtpExample.main against it. The properties are cleared after
 * each test so they do not leak into the next one.
 */
package org.dravenex.sensorbase.mailer;

import static org.junit.Assert.assertEquals;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetupTest;
import javax.mail.AuthenticationFailedException;
import javax.mail.internet.MimeMessage;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

/**
 * Sends a message with {@link SmtpExample} through a local GreenMail SMTP server, once with the
 * right password and once with a wrong one.
 */
public class SmtpAuthenticatorTest {

  /**
   * Account sensor@localhost with login sensor and password secret.
   */
  @Rule
  public final GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP.dynamicPort())
      .withConfiguration(GreenMailConfiguration.aConfig().withUser("sensor@localhost", "sensor", "secret"));

  @After
  public void clearProperties() {
    System.clearProperty("sensorbase.smtp.user");
    System.clearProperty("sensorbase.smtp.pass");
  }

  private void send(String user, String pass) throws Exception {
    System.setProperty("sensorbase.smtp.user", user);
    System.setProperty("sensorbase.smtp.pass", pass);
    String port = String.valueOf(greenMail.getSmtp().getPort());
    // No sender argument, so the message is sent from the recipient's own address.
    SmtpExample.main(new String[] {"localhost", port, "sensor@localhost"});
  }

  @Test
  public void rightPasswordDeliversMessage() throws Exception {
    send("sensor", "secret");
    MimeMessage[] received = greenMail.getReceivedMessages();
    assertEquals(1, received.length);
    assertEquals(SmtpExample.SUBJECT, received[0].getSubject());
  }

  /**
   * GreenMail rejects the login, and the exception from Transport.send passes straight out of
   * main.
   */
  @Test(expected = AuthenticationFailedException.class)
  public void wrongPasswordFailsAuthentication() throws Exception {
    send("sensor", "wrong");
  }
}
