/*
 * Fills a combo box with the logins the server sends while the window is being built, then uses
 * the same socket for whichever button is pressed. OK sends the OK code followed by the chosen
 * login, reads the reply through mostra, shows it in a dialog and closes. Cancel sends only the
 * cancel code and closes without reading anything. The two codes and the title are fixed per
 * instance by the protected constructor. The socket is shared with the caller, so the order of
 * reads and writes here must match what the server sends and expects on that connection.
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
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Lista os logins recebidos (codigo 17) e mostra a ficha do escolhido, sem a senha: OK manda 171,
 * Cancelar 172. Info_DocUser eh a mesma janela com os codigos 181 e 182.
 */
public class Users_Info extends javax.swing.JFrame {

    /**
     * Belongs to the caller: this window only reads and writes on its streams and never closes it,
     * not even on dispose.
     */
    private Socket armazena_cliente;
    /**
     * Written as the first int of each outgoing message and set once in the constructor: 171 and
     * 172 when the public constructor is used.
     */
    private int opcao_ok, opcao_cancelar;

    public Users_Info(Socket armazena) {
        this(armazena, "INFORMAÇÕES DE USUÁRIOS", 171, 172);
    }

    /**
     * Reads the login list during construction, so the server must already be sending a count
     * followed by that many strings. If the stream fails midway, the error is logged, the box
     * keeps the logins read so far and the window is still created.
     */
    protected Users_Info(Socket armazena, String titulo, int ok, int cancelar) {
        initComponents();
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        setTitle(titulo);
        setLocationRelativeTo(null);

        armazena_cliente = armazena;
        opcao_ok = ok;
        opcao_cancelar = cancelar;
        // Not editable, so the selected item can only be one of the logins received.
        Nomes.setEditable(false);

        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // A count of zero or less leaves the box empty, which later makes OK return without
            // doing anything.
            int cont_nomes = canalEntrada.readInt();

            for (int cont_aux = 0; cont_aux < cont_nomes; cont_aux++) {
                Nomes.addItem(canalEntrada.readUTF());
            }
        } catch (IOException ex) {
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();
        Nomes = new JComboBox<>();
        OK = new JButton();
        Cancelar = new JButton();

        setName("Form"); // NOI18N
        // Looked up with getClass(), so a subclass gets the resource map of its own class and can
        // supply its own labels and texts.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(getClass());
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        Nomes.setName("Nomes"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        OK.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                OKActionPerformed(evt);
            }
        });

        Cancelar.setText(resourceMap.getString("Cancelar.text")); // NOI18N
        Cancelar.setName("Cancelar"); // NOI18N
        Cancelar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                CancelarActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally the two labels stack above one row: the 133-pixel combo box, the 78-pixel
        // OK button and Cancel, separated by 18-pixel gaps, with a 24-pixel left margin.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jLabel2)
                .addComponent(jLabel5)
                .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(OK, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(Cancelar)))
                .addContainerGap(24, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addGap(40, 40, 40)
                .addComponent(jLabel5)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(Nomes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(OK)
                .addComponent(Cancelar))
                .addContainerGap(40, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

        pack();
    }

    /**
     * When nothing is selected, which happens when the list arrived empty, it returns before
     * writing anything: the server gets no code and the window stays open.
     */
    private void OKActionPerformed(ActionEvent evt) {
        String S = (String) Nomes.getSelectedItem();
        if (S == null) return;
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = opcao_ok;
            // The code is written before the login, and the reply is read only after both have
            // been sent.
            canalSaida.writeInt(opcao_escolhida);
            canalSaida.writeUTF(S);

            // mostra returns only after the reply has been read and the modal dialog has been
            // closed, so dispose runs after the user has seen the result. An IOException skips
            // dispose and leaves the window open.
            mostra(canalEntrada, S);
            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /** Le a resposta do OK sobre o login escolhido e a mostra numa mensagem. */
    protected void mostra(DataInputStream canalEntrada, String S) throws IOException {
        // Twelve strings are read in a fixed order that must match the reply exactly; the e-mail
        // sits between the manager flag and the other four type flags. Reading one string too few
        // or too many shifts every later field, and also whatever the socket carries next. Because
        // the method is protected, a subclass can replace how the reply is read while OK still
        // sends the code and login and disposes afterwards.
        canalEntrada.readUTF();                                      // senha: nao eh mostrada
        String nome = canalEntrada.readUTF();
        String formacao = canalEntrada.readUTF();
        String habilidades = canalEntrada.readUTF();
        String interesses = canalEntrada.readUTF();
        String cursos_realizados = canalEntrada.readUTF();
        String tipo_GER_PROJ = canalEntrada.readUTF();
        String email = canalEntrada.readUTF();
        String tipo_ANA_SIS = canalEntrada.readUTF();
        String tipo_DESG = canalEntrada.readUTF();
        String tipo_PROG = canalEntrada.readUTF();
        String tipo_TEST = canalEntrada.readUTF();

        // The type text is built from flags that are exactly "ON", in the fixed order manager,
        // analyst, designer, programmer, tester. For example, GER_PROJ "ON", TEST "ON" and the
        // rest "OFF" gives "gerente de projeto, tester"; with no "ON" flag the type line is empty.
        List<String> tipos = new ArrayList<>();
        if (tipo_GER_PROJ.equals("ON")) tipos.add("gerente de projeto");
        if (tipo_ANA_SIS.equals("ON")) tipos.add("analista de sistemas");
        if (tipo_DESG.equals("ON")) tipos.add("designer");
        if (tipo_PROG.equals("ON")) tipos.add("programador");
        if (tipo_TEST.equals("ON")) tipos.add("tester");

        // The dialog has no parent, so it is centred on the screen rather than on this window. The
        // null icon makes it show the default information icon.
        JOptionPane.showMessageDialog(null, "Login: " + S + "\nNome: " + nome + "\nFormação: " + formacao
                + "\nE-mail: " + email + "\nTipo de usuário: " + String.join(", ", tipos)
                + "\nHabilidades: " + habilidades + "\nInteresses: " + interesses
                + "\nCursos realizados: " + cursos_realizados,
                "Informações do Usuário", JOptionPane.INFORMATION_MESSAGE, null);
    }

    /**
     * Sends only the cancel code and closes without waiting for any reply; an IOException leaves
     * the window open.
     */
    private void CancelarActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = opcao_cancelar;
            canalSaida.writeInt(opcao_escolhida);

            dispose();
        } catch (IOException ex) {
            Logger.getLogger(Users_Info.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JButton Cancelar;
    private JComboBox<String> Nomes;
    private JButton OK;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JPanel jPanel1;
}
