/*
 * Entry point and login screen of the client. startup builds the form into the framework's main
 * frame, and Entrar opens a new socket for each attempt, sends code 11 with the login and
 * password, and reads a boolean verdict. On success it reads five type strings in a fixed order
 * and hands the still-open socket, the login and those strings to the next window. On refusal it
 * closes the socket and warns the user.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;

/**
 * A aplicacao JalraNo. A janela principal eh o login: com login e senha abre a conexao com o
 * servidor (propriedades jalrano.host e jalrano.porta, padrao localhost:6789), manda o codigo 11
 * e, aceito, abre o Op com os tipos do usuario.
 */
public class JalraNoApp extends SingleFrameApplication {

    /**
     * Called by the framework on launch; components must exist before show places jPanel1 in the
     * main frame and makes it visible.
     */
    @Override
    protected void startup() {
        initComponents();
        // The same transparent 16x16 icon as the other windows, set here on the framework's main
        // frame.
        getMainFrame().setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        show(jPanel1);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        Login = new JTextField();
        Senha = new JPasswordField();
        Entrar = new JButton();

        // Resources come from JalraNoApp's own context, the same application context the other
        // windows look up.
        ResourceMap resourceMap = getContext().getResourceMap(JalraNoApp.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        // jLabel3 borrows jLabel2's font key and jLabel1's colour key, so both field labels look
        // the same.
        jLabel3.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        Login.setName("Login"); // NOI18N
        Senha.setName("Senha"); // NOI18N

        Entrar.setText(resourceMap.getString("Entrar.text")); // NOI18N
        Entrar.setName("Entrar"); // NOI18N
        Entrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                EntrarActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Login and Senha are fixed at 180 pixels wide; the trailing gap stretches instead of the
        // fields.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel2)
                            .addComponent(jLabel3))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(Login, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(Senha, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(Entrar))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(24, 24, 24)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(Login, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(Senha, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(Entrar)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private void EntrarActionPerformed(ActionEvent evt) {
        String login = Login.getText();
        // getPassword returns a char array; it becomes a String because writeUTF needs one.
        String senha = new String(Senha.getPassword());

        // Both fields must be non-empty; otherwise no socket is opened and nothing is sent.
        if (login.equals("") || senha.equals("")) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos!", "Erro", JOptionPane.ERROR_MESSAGE, null);
            return;
        }
        try {
            // A new connection for every attempt. Host and port come from system properties, so
            // -Djalrano.porta=7000 alone connects to localhost:7000.
            Socket cliente = new Socket(System.getProperty("jalrano.host", "localhost"),
                    Integer.parseInt(System.getProperty("jalrano.porta", "6789")));
            OutputStream tx = cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 11;
            // Order on the wire: code 11, login, password, with each string written as writeUTF's
            // two-byte length followed by modified UTF-8.
            canalSaida.writeInt(opcao_escolhida);
            canalSaida.writeUTF(login);
            canalSaida.writeUTF(senha);

            // The server answers with one boolean, and only true is followed by the five type
            // strings, read in this exact order.
            if (canalEntrada.readBoolean()) {
                String tipo_GER_PROJ = canalEntrada.readUTF();
                String tipo_ANA_SIS = canalEntrada.readUTF();
                String tipo_DESG = canalEntrada.readUTF();
                String tipo_PROG = canalEntrada.readUTF();
                String tipo_TEST = canalEntrada.readUTF();

                // The open socket passes to the next window with the login and the types; this
                // method keeps no reference to it.
                Op op = new Op(getMainFrame(), cliente, login, tipo_GER_PROJ, tipo_ANA_SIS, tipo_DESG, tipo_PROG, tipo_TEST);
                op.setVisible(true);
            } else {
                // On refusal the socket is closed here, since nothing else holds it.
                cliente.close();
                JOptionPane.showMessageDialog(null, "Login ou senha incorretos!", "Erro", JOptionPane.ERROR_MESSAGE, null);
            }
        } catch (IOException ex) {
            // Connection and stream errors are only logged; the user sees no dialog and can press
            // Entrar again.
            Logger.getLogger(JalraNoApp.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] args) {
        launch(JalraNoApp.class, args);
    }

    private JButton Entrar;
    private JTextField Login;
    private JPasswordField Senha;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
}
